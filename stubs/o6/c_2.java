// Stand-in for AdMob's RewardedAd (no real library here): loads at once, shows without a screen.
package o6;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public v5.k_2 callback;

    /** The load succeeds; the callback hears on the main thread. */
    public static void load(Activity activity, String adUnitId, v5.f_2 request, d_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new c_2()));
    }

    public void setFullScreenContentCallback(v5.k_2 callback) {
        this.callback = callback;
    }

    /** Reports shown, reward earned and dismissed, in that order, on the main thread. */
    public void show(Activity activity, v5.q_2 rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.c();
            rewardListener.onUserEarnedReward(new b_2());
            if (callback != null) callback.a();
        });
    }
}
