// Stand-in for ExoPlayer's VideoSize (no library here).
package com.google.android.exoplayer2.video;

import android.os.Bundle;

import t3.Bundleable;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

/**
 * There is no equals or hashCode here, so two sizes compare by identity, while ExoPlayer's
 * VideoSize compares by value.
 */
public final class VideoSize implements Bundleable {
    public static final String KEY_WIDTH = intToStringMaxRadix(0), KEY_HEIGHT = intToStringMaxRadix(1), KEY_ROTATION = intToStringMaxRadix(2),
            KEY_PIXEL_RATIO = intToStringMaxRadix(3);

    public final int width;
    public final int height;
    public final int rotation;
    public final float pixelRatio;

    public VideoSize(int width, int height, int rotation, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.pixelRatio = pixelRatio;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_WIDTH, width);
        bundle.putInt(KEY_HEIGHT, height);
        bundle.putInt(KEY_ROTATION, rotation);
        bundle.putFloat(KEY_PIXEL_RATIO, pixelRatio);
        return bundle;
    }
}
