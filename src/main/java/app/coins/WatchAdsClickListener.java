/*
 * Handles a tap on the offer to watch a rewarded video. It plays a click sound and asks the
 * activity's reward ad manager to show an ad, hiding the offer text only when that call returns
 * true.
 */
package app.coins;

import android.view.View;

import net.prirenia.guessrussiancoversong.GuessImageByLetterActivity;

public class WatchAdsClickListener implements View.OnClickListener{

    public final GuessImageByLetterActivity activity;

    @Override
    public void onClick(View view) {
        QuizUtils.playSound(1, activity.getApplicationContext());
        if (activity.coinsWallet.rewardAdManager.showRewardedAd(50, 0, 1, "watch_video_ads_after_correct_answer")){
            activity.watchVideoAdsTextView.setVisibility(View.GONE);
        }

    }

    public WatchAdsClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }
}
