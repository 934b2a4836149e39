// Stand-in for Yandex Mobile Ads' banner AdSize (no real library here).
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class AdSize {
    /** width and height in dp */
    final int width, height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A sticky banner: the given width, the standard 50 dp height. */
    public static AdSize stickySize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
