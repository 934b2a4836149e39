package app.coins;

import android.view.View;

public class CoinsAdsVideoListener implements View.OnClickListener {

   public CoinsAdsVideoListener(CoinsDialog coinsDialog) {
      this.coinsDialog = coinsDialog;
   }

   @Override
   public void onClick(View v) {
      QuizUtils.playSound(1, coinsDialog.activity.getApplicationContext());
      // The dialog closes only when showRewardedAd returns true; on false it stays open for another
      // choice.
      if (coinsDialog.manager.rewardAdManager
            .showRewardedAd(50, 0, 1, "watch_video_ads")) {
         coinsDialog.dialog.dismiss();
      }
   }

   public final CoinsDialog coinsDialog;

}
