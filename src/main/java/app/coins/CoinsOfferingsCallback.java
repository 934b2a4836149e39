/*
 * Receives RevenueCat offerings for the coin dialog and turns them into three priced buy buttons.
 * On success it looks up the offering id that CoinsDialog chose and stores that offering's
 * packages in the manager's coinPackages. It labels each button with an amount from
 * CoinsManager.COIN_AMOUNTS and the package's formatted price, then attaches the listener for that
 * index. If the offering is missing or an error arrives, the connection message is shown instead
 * of the spinner.
 */
package app.coins;

import android.view.View;

import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import java.util.List;

import net.prirenia.guessrussiancoversong.R;

public class CoinsOfferingsCallback implements ReceiveOfferingsCallback {

   public CoinsOfferingsCallback(CoinsDialog coinsDialog, String offeringId) {
      this.coinsDialog = coinsDialog;
      this.offeringId = offeringId;
   }

   @Override
   public void onError(PurchasesError error) {
      try {
         coinsDialog.connectionText.setVisibility(View.VISIBLE);
         coinsDialog.progressBar.setVisibility(View.GONE);
      } catch (Exception e) {
         // ignored
      }
   }

   @Override
   public void onReceived(Offerings offerings) {
      if (offerings.get(offeringId) != null) {
         // One list is shared: the manager keeps it, and all three listeners index into it.
         List<Package> packages = coinsDialog.manager.coinPackages = offerings.get(offeringId).getAvailablePackages();
         try {
            // Buttons are filled in order. If the offering has fewer than three packages, get
            // throws and the catch swallows it, so the buttons stay hidden and the spinner keeps
            // showing.
            coinsDialog.buyButtonOne.setText(coinsDialog.activity.getString(R.string.buy_coins, CoinsManager.COIN_AMOUNTS[0], packages.get(0).getProduct().getPrice().getFormatted()));
            coinsDialog.buyButtonOne.setOnClickListener(new BuyCoinsFirstListener(coinsDialog, packages));

            coinsDialog.buyButtonTwo.setText(coinsDialog.activity.getString(R.string.buy_coins, CoinsManager.COIN_AMOUNTS[1], packages.get(1).getProduct().getPrice().getFormatted()));
            coinsDialog.buyButtonTwo.setOnClickListener(new BuyCoinsSecondListener(coinsDialog, packages));

            coinsDialog.buyButtonThree.setText(coinsDialog.activity.getString(R.string.buy_coins, CoinsManager.COIN_AMOUNTS[2], packages.get(2).getProduct().getPrice().getFormatted()));
            coinsDialog.buyButtonThree.setOnClickListener(new BuyCoinsThirdListener(coinsDialog, packages));

            coinsDialog.buyButtonOne.setVisibility(View.VISIBLE);
            coinsDialog.buyButtonTwo.setVisibility(View.VISIBLE);
            coinsDialog.buyButtonThree.setVisibility(View.VISIBLE);
            if (!coinsDialog.manager.isAdFree()) {
               // Prepends "+ " to the current text each time this runs for a user who is not
               // ad-free. Ad-free users get INVISIBLE rather than GONE, which keeps the text's
               // space in the layout.
               coinsDialog.offAdsText.setText("+ " + coinsDialog.offAdsText.getText());
               coinsDialog.offAdsText.setVisibility(View.VISIBLE);
            } else {
               coinsDialog.offAdsText.setVisibility(View.INVISIBLE);
            }
            coinsDialog.progressBar.setVisibility(View.GONE);
         } catch (Exception e) {
            // ignored
         }
      } else {
         try {
            coinsDialog.connectionText.setVisibility(View.VISIBLE);
            coinsDialog.progressBar.setVisibility(View.GONE);
         } catch (Exception e) {
            // ignored
         }
      }
   }

   public final String offeringId;
   public final CoinsDialog coinsDialog;
}
