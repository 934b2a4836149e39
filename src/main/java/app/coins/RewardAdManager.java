/*
 * Connects a RewardedAdUnit to coin rewards. The constructor links the unit back to this manager
 * and starts a load. showRewardedAd records the reward parameters and shows the ad if one is
 * loaded. onRewardEarned credits the coins and logs an analytics event, and onAdDismissed shows a
 * result dialog when a reward was earned, then reloads. rewardGranted carries state between the
 * last two methods, so the dialog appears only if onRewardEarned ran before onAdDismissed.
 */
package app.coins;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.RewardedAdUnit;
import net.prirenia.guessrussiancoversong.R;

public class RewardAdManager {
    public RewardedAdUnit adProvider;
    public Activity activity;
    public CoinsManager coinsManager;
    public FirebaseAnalytics analytics;
    public int coinsBonusAmount = 50;
    public int bonusType = 0; // 2 - double reward, 3 - triple reward
    public int bonusFlag=0;
    public boolean rewardGranted=false;
    public String placement ="";

    public RewardAdManager(Activity activity, CoinsManager coinsManager, RewardedAdUnit adProvider, FirebaseAnalytics analytics) {
        this.activity = activity;
        this.coinsManager = coinsManager;
        this.adProvider = adProvider;
        this.analytics = analytics;
        // The unit gets a back-reference to this manager. A failed load here is swallowed, and
        // showRewardedAd loads again when it finds nothing ready.
        adProvider.rewardManager = this;
        try{adProvider.load();}
        catch (Exception e){}
    }

    public boolean showRewardedAd(int coinsBonusAmount, int bonusType, int bonusFlag, String placement) {
        // These must be stored before show, because onRewardEarned and onAdDismissed use the
        // values set here.
        this.coinsBonusAmount = coinsBonusAmount;
        this.bonusType = bonusType;
        this.bonusFlag = bonusFlag;
        this.placement = placement;
        // The result means the ad was shown, not that coins were earned, and callers use it to
        // decide whether to close their dialog. If no ad is loaded, the method shows an error
        // toast, starts a new load and returns false.
        if (adProvider.isLoaded()) {
            adProvider.show();
            return true;
        }
        else{
            Toast.makeText(activity.getApplicationContext(), R.string.problem_with_loading_video_ad, Toast.LENGTH_LONG).show();
            adProvider.load();
            return false;
        }
    }
    public void onAdDismissed() {
        if (rewardGranted) {
            String informationDialogTitle;
            String informationDialogText;
            // The amounts in the text are computed here: 10*5*2 = 100 for a doubled bonus and
            // 10*3*3 = 90 for a tripled one. Any other case reports coinsBonusAmount.
            if (bonusType == 2 && bonusFlag == 0) {
                informationDialogTitle = activity.getString(R.string.super_);
                informationDialogText = activity.getString(R.string.you_have_doubled_todays_bonus_to_x_coins, (10 * 5 * 2));
            } else if (bonusType == 3 && bonusFlag == 0) {
                informationDialogTitle = activity.getString(R.string.super_);
                informationDialogText = activity.getString(R.string.you_have_tripled_bonus_to_x_coins, (10 * 3 * 3));
            } else {
                informationDialogTitle = activity.getString(R.string.thanks);
                informationDialogText = activity.getString(R.string.you_got_additional_coins, (coinsBonusAmount));
            }
            // bonusFlag becomes the dialog type, so 0 shows no bonus buttons and 1 offers the
            // watch-again button. Sound 4 plays, and confetti type 2 fires the two cannons.
            // rewardGranted is cleared afterwards, so a later dismissal without a reward shows no
            // dialog.
            coinsManager.informationDialogHelper.showInformationDialog(activity, informationDialogTitle, informationDialogText, activity.getResources().getDrawable(R.drawable.ic_coins), bonusFlag, this, 4, 2);
            rewardGranted = false;
        }
        // The ad reloads after every dismissal, rewarded or not, so the next showRewardedAd call
        // can find a loaded ad.
        adProvider.load();
        Log.d("GRCS", "Ad was dismissed.");
    }

    public void onRewardEarned() {
        // add coins
        coinsManager.addCoins(coinsBonusAmount);
        rewardGranted=true;
        QuizUtils.logEvent(analytics, placement, new KeyValue<>("from_activity",activity.getClass().toString()), new KeyValue<>("coins_balance", coinsManager.coinsBalance));
    }


}
