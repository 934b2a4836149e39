/*
 * Click handler for the information dialog's double-bonus button. It plays sound 1, then asks
 * RewardAdManager to show a rewarded ad worth 50 coins, passing bonusFlag 0 and the
 * "double_daily_coins_bonus" placement.
 */
package app.coins;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class DoubleBonusClickListener implements View.OnClickListener {
    public final Context context;
    public final RewardAdManager rewardManager;
    public final int bonusType;
    public final Dialog dialog;
    public DoubleBonusClickListener(InformationDialogHelper InformationDialogHelper, Context context, RewardAdManager rewardManager, int bonusType, Dialog dialog) {
        this.context = context;
        this.rewardManager = rewardManager;
        this.bonusType = bonusType;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        QuizUtils.playSound(1, context);
        boolean rewardGranted=rewardManager.showRewardedAd(50, bonusType, 0, "double_daily_coins_bonus");
        // showRewardedAd returns true only when a loaded ad was actually shown, so the dialog
        // closes only in that case. If no ad was loaded, the dialog stays open beneath the
        // manager's error toast.
        if (rewardGranted) dialog.dismiss();
    }
}
