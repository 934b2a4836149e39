// Stand-in for AdMob's FullScreenContentCallback (no real library here).
package com.google.android.gms.ads;

/**
 * AdMob's onAdClicked and onAdImpression are missing here.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
