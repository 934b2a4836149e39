package app.coins;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class WatchAgainClickListener implements
        View.OnClickListener {
    public final Context context;
    public final RewardAdManager rewardHelper;
    public final int bonusType;
    public final Dialog dialog;

    public WatchAgainClickListener(InformationDialogHelper dialogHelper, Context context, RewardAdManager rewardHelper,
                            int bonusType, Dialog dialog) {
        this.context = context;
        this.rewardHelper = rewardHelper;
        this.bonusType = bonusType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        QuizUtils.playSound(1, context);
        // The dialog closes only when showRewardedAd returns true. Otherwise it stays open so the
        // user can tap again.
        if (rewardHelper.showRewardedAd(70, bonusType, 1,
                "watch_video_ads_again"
        )) {
            dialog.dismiss();
        }
    }
}
