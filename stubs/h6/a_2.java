// Stand-in for AdMob's InterstitialAd (no real library here): loads at once, shows without a screen.
package h6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public v5.k_2 callback;

    /** The load succeeds; the callback hears on the main thread. */
    public static void load(Activity activity, String adUnitId, v5.f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new a_2()));
    }

    public void setFullScreenContentCallback(v5.k_2 callback) {
        this.callback = callback;
    }

    /** Reports shown, then dismissed, on the main thread. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.c();
                callback.a();
            }
        });
    }
}
