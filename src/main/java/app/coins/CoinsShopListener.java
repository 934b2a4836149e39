/*
 * Click handler that plays a sound and logs an "open_shop" analytics event tagged with the dialog
 * activity's class name. It then starts ShopActivity from that activity and dismisses the coin
 * dialog.
 */
package app.coins;

import android.content.Intent;
import android.view.View;

import net.prirenia.guessrussiancoversong.ShopActivity;

public class CoinsShopListener implements View.OnClickListener {

   public CoinsShopListener(CoinsDialog coinsDialog) {
      this.coinsDialog = coinsDialog;
   }

   @Override
   public void onClick(View v) {
      QuizUtils.playSound(1, coinsDialog.activity.getApplicationContext());
      QuizUtils.logEvent(coinsDialog.analytics, "open_shop", new KeyValue<>("from_activity", coinsDialog.activity.getClass().toString()));
      Intent intent = new Intent(coinsDialog.activity, ShopActivity.class);
      coinsDialog.activity.startActivity(intent);
      coinsDialog.dialog.dismiss();
   }

   public final CoinsDialog coinsDialog;

}
