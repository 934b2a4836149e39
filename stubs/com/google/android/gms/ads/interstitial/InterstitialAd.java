// Stand-in for AdMob's InterstitialAd (no real library here): loads at once, shows without a screen.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    public FullScreenContentCallback callback;

    /** The load succeeds; the callback hears on the main thread. */
    public static void load(Activity activity, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // This always succeeds with no network request, so onAdFailedToLoad never fires, while
        // AdMob's load can fail.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports shown, then dismissed, on the main thread. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
