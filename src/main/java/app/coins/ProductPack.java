package app.coins;

import com.revenuecat.purchases.Package;

import java.util.Arrays;

/**
 * Display model for one shop pack; enabled, open and price text are computed once in the
 * constructor.
 */
public class ProductPack {

   public int index;
   public String title;
   public int guessedCount;
   public int questionCount;
   public CoinsManager manager;
   public Package pack;
   public String productId;
   public String eventId;
   public int coinsPrice;
   public String[] unavailableLanguages = null;
   public int backgroundColor;
   public boolean isEnabled = false;
   public boolean isOpen = false;
   public String priceText = null;

   // packs tagged with this are disabled
   private static final String LANGUAGE_RUSSIAN = "ru";


   public ProductPack(int index, String title, int guessedCount, int questionCount, CoinsManager manager, Package pack, String productId, String eventId, int coinsPrice, String[] unavailableLanguages, int backgroundColor) {
      this.index = index;
      this.title = title;
      this.guessedCount = guessedCount;
      this.questionCount = questionCount;
      this.manager = manager;
      this.pack = pack;
      this.productId = productId;
      this.eventId = eventId;
      this.coinsPrice = coinsPrice;
      this.unavailableLanguages = unavailableLanguages;
      this.backgroundColor = backgroundColor;

      // Any "ru" tag disables the pack; null or empty tags leave it enabled.
      if (unavailableLanguages != null && unavailableLanguages.length > 0 && Arrays.asList(unavailableLanguages).contains(LANGUAGE_RUSSIAN)) {
         isEnabled = false;
      } else {
         isEnabled = true;
      }

      // Only enabled packs can be open, when already bought or when ads are removed.
      isOpen = isEnabled && (manager.isUnlocked(productId) || manager.isAdFree());

      if (!isOpen) {
         // A price that can't be read leaves priceText null; open packs never get one.
         try {
            priceText = pack.getProduct().getPrice().getFormatted();
         } catch (Exception e) {
            priceText = null;
         }
      }
   }
}
