// Stand-in for AdMob's RewardedAdLoadCallback (no real library here).
package o6;

public abstract class d_2 {
    public void onAdLoaded(c_2 rewardedAd) {
    }

    public void onAdFailedToLoad(v5.l_2 loadAdError) {
    }
}
