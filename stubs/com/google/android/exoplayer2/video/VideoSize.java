// Stand-in for ExoPlayer's VideoSize (no library here); s5.v stands for the same class.
package com.google.android.exoplayer2.video;

import android.os.Bundle;

import ads.media.Bundleable;

import static util.Util.fieldKey;

public final class VideoSize implements Bundleable {
    public static final String KEY_WIDTH = fieldKey(0), KEY_HEIGHT = fieldKey(1), KEY_ROTATION = fieldKey(2),
            KEY_PIXEL_RATIO = fieldKey(3);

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
