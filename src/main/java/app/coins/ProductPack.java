package app.coins;

import com.revenuecat.purchases.Package;

import java.util.Arrays;

/**
 * Display model for one shop pack; enabled, hidden and price text are computed once in the
 * constructor.
 */
public class ProductPack {

   public int index;
   public String title;
   public int coins;
   public int bonus;
   public CoinsManager manager;
   public Package pack;
   public String productId;
   public String subtitle;
   public int position;
   public String[] skuTags = null;
   public int level;
   public boolean isEnabled = false;
   public boolean isHidden = false;
   public String priceText = null;

   // packs tagged with this are disabled
   private static final String COUNTRY_RUSSIA = "ru";


   public ProductPack(int index, String title, int coins, int bonus, CoinsManager manager, Package pack, String productId, String subtitle, int position, String[] skuTags, int level) {
      this.index = index;
      this.title = title;
      this.coins = coins;
      this.bonus = bonus;
      this.manager = manager;
      this.pack = pack;
      this.productId = productId;
      this.subtitle = subtitle;
      this.position = position;
      this.skuTags = skuTags;
      this.level = level;

      // Any "ru" tag disables the pack; null or empty tags leave it enabled.
      if (skuTags != null && skuTags.length > 0 && Arrays.asList(skuTags).contains(COUNTRY_RUSSIA)) {
         isEnabled = false;
      } else {
         isEnabled = true;
      }

      // Only enabled packs can be hidden, when already bought or when ads are removed.
      isHidden = isEnabled && (manager.isUnlocked(productId) || manager.isAdFree());

      if (!isHidden) {
         // A price that can't be read leaves priceText null; hidden packs never get one.
         try {
            priceText = pack.getProduct().getPrice().getFormatted();
         } catch (Exception e) {
            priceText = null;
         }
      }
   }
}
