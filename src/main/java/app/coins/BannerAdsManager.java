/*
 * Drives banner visibility from the ads-off flag in CoinsManager. show() either hides both the
 * banner and its container, or makes the container visible and places the banner once.
 */
package app.coins;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.BannerAdBase;

/**
 * Shows the bottom banner across the container's width, or hides it for premium (ads-off) users.
 */
public class BannerAdsManager {
    public Activity activity;
    public CoinsManager coins;
    public LinearLayout container;
    public BannerAdBase banner;

    public BannerAdsManager(Activity activity, CoinsManager coins, LinearLayout container, BannerAdBase banner) {
        this.activity = activity;
        this.coins = coins;
        this.container = container;
        this.banner = banner;
    }

    // Called on every resume, so a purchase made meanwhile removes the banner.
    public void show() {
        if (coins.isAdFree()) {
            banner.hide();
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // The banner is placed only while it is not shown, so repeated resumes do not add it
        // again.
        if (!banner.isShown()) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // Before layout the container width is 0, so the screen width is used. Dividing by
            // density turns pixels into dp, for example 1080 px at density 2.625 gives about 411.4
            // dp.
            int widthPx = container.getWidth() > 0 ? container.getWidth() : metrics.widthPixels;
            banner.showIn(widthPx / metrics.density, container);
        }
    }
}
