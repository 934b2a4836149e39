/*
 * Listener for the ads SDK's initialization callback; on completion it only writes one debug log
 * line under the GRCS tag.
 */
package mobileads;

import android.util.Log;

import com.yandex.mobile.ads.common.InitializationListener;

/**
 * Reports the end of the Yandex Mobile Ads setup.
 */
public class MobileAdsInitListener implements InitializationListener {
    @Override
    public void onInitializationCompleted() {
        Log.d("GRCS", "Yandex Mobile Ads initialized.");
    }
}
