/*
 * Click handler for the third buy button: it plays a sound, buys the package at index 2 through
 * the manager's purchasePack, then closes the coin dialog.
 */
package app.coins;

import android.view.View;

import com.revenuecat.purchases.Package;

import java.util.List;

public class BuyCoinsThirdListener implements View.OnClickListener {

   public BuyCoinsThirdListener(CoinsDialog coinsDialog, List packages) {
      this.coinsDialog = coinsDialog;
      this.packages = packages;
   }

   @Override
   public void onClick(View v) {
      QuizUtils.playSound(1, coinsDialog.activity.getApplicationContext());
      // The raw List is cast to Package; this listener is attached only after index 2 has been
      // read successfully.
      coinsDialog.manager.purchasePack((Package) packages.get(INDEX_THIRD_PACKAGE));
      coinsDialog.dialog.dismiss();
   }

   public final CoinsDialog coinsDialog;
   private static final int INDEX_THIRD_PACKAGE = 2;
   public final List packages;
}
