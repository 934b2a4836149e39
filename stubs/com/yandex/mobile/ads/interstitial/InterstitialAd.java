// Stand-in for Yandex Mobile Ads' InterstitialAd (no real library here): loads at once, shows without a screen.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;

public class InterstitialAd {
    public final Handler main = new Handler(Looper.getMainLooper());
    public InterstitialAdEventListener listener;
    public boolean loaded, destroyed;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /** The load succeeds on the main thread, unless the ad was destroyed first. */
    public void loadAd(AdRequest request) {
        // Never reports onAdFailedToLoad and ignores the request and ad unit id; the real ad
        // fetches over the network and can fail.
        main.post(() -> {
            if (destroyed) return;
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Reports shown, then dismissed, on the main thread; an ad shows once. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        InterstitialAdEventListener l = listener;
        main.post(() -> {
            if (l == null) return;
            l.onAdShown();
            earned(l);
            l.onAdDismissed();
        });
    }

    /** Between shown and dismissed: nothing for an interstitial. */
    protected void earned(InterstitialAdEventListener l) {
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        listener = null;
    }
}
