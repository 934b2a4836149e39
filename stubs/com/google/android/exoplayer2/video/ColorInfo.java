// Stand-in for ExoPlayer's ColorInfo: color space, range, transfer and HDR info; ArgumentCheck's non-zero
// tags are its creator.
package com.google.android.exoplayer2.video;

import android.os.Bundle;

import java.util.Arrays;

import ads.media.ArgumentCheck;
import t3.Bundleable;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public final class ColorInfo implements Bundleable {
    public static final String FIELD_COLOR_SPACE = intToStringMaxRadix(0), FIELD_COLOR_RANGE = intToStringMaxRadix(1),
            FIELD_COLOR_TRANSFER = intToStringMaxRadix(2), FIELD_HDR_STATIC_INFO = intToStringMaxRadix(3);
    public static final ArgumentCheck CREATOR = ArgumentCheck.variant1;

    public final int colorSpace, colorRange, colorTransfer;
    public final byte[] hdrStaticInfo;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_COLOR_SPACE, colorSpace);
        bundle.putInt(FIELD_COLOR_RANGE, colorRange);
        bundle.putInt(FIELD_COLOR_TRANSFER, colorTransfer);
        bundle.putByteArray(FIELD_HDR_STATIC_INFO, hdrStaticInfo);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColorInfo)) {
            return false;
        }
        ColorInfo that = (ColorInfo) other;
        return colorSpace == that.colorSpace && colorRange == that.colorRange
                && colorTransfer == that.colorTransfer && Arrays.equals(hdrStaticInfo, that.hdrStaticInfo);
    }

    @Override
    public int hashCode() {
        return ((colorSpace * 31 + colorRange) * 31 + colorTransfer) * 31 + Arrays.hashCode(hdrStaticInfo);
    }
}
