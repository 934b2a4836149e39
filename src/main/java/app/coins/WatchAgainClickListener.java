/*
 * Click handler for a dialog's watch-again button: it plays sound 1 and asks RewardAdManager to
 * show a rewarded ad.
 */
package app.coins;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class WatchAgainClickListener implements
        View.OnClickListener {
    public final Context context;
    public final RewardAdManager rewardHelper;
    public final int coins;
    public final Dialog dialog;

    public WatchAgainClickListener(InformationDialogHelper dialogHelper, Context context, RewardAdManager rewardHelper,
                            int coins, Dialog dialog) {
        this.context = context;
        this.rewardHelper = rewardHelper;
        this.coins = coins;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        QuizUtils.playSound(1, context);
        // The dialog closes only when showRewardedAd returns true; otherwise it stays open for
        // another tap.
        if (rewardHelper.showRewardedAd(70, coins, 1,
                "watch_video_ads_again"
        )) {
            dialog.dismiss();
        }
    }
}
