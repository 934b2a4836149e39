// Stand-in for AdMob's InterstitialAdLoadCallback (no real library here).
package h6;

public abstract class b_2 {
    public void onAdLoaded(a_2 interstitialAd) {
    }

    public void onAdFailedToLoad(v5.l_2 loadAdError) {
    }
}
