/*
 * Click handler for the information dialog's triple-bonus button. It plays sound 1, then asks
 * RewardAdManager to show a rewarded ad worth 60 coins, passing bonusFlag 0 and the
 * "triple_level_complete_coins_bonus" placement.
 */
package app.coins;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class TripleBonusClickListener implements View.OnClickListener {
    public final Context context;
    public final RewardAdManager rewardManager;
    public final int bonusType;
    public final Dialog dialog;
    public TripleBonusClickListener(InformationDialogHelper InformationDialogHelper, Context context, RewardAdManager rewardManager, int bonusType, Dialog dialog) {
        this.context = context;
        this.rewardManager = rewardManager;
        this.bonusType = bonusType;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        QuizUtils.playSound(1, context);
        boolean rewardGranted=rewardManager.showRewardedAd(60, bonusType, 0, "triple_level_complete_coins_bonus");
        // The dialog is dismissed only when showRewardedAd reports that a loaded ad was shown.
        // Otherwise it stays open so the user can try again.
        if (rewardGranted) dialog.dismiss();
    }
}
