// Stand-in for ExoPlayer's ColorInfo (obfuscated name): color space, range, transfer and HDR info.
package s5;

import android.os.Bundle;

import java.util.Arrays;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public final class b_2 implements t3.Bundleable {
    public static final String h = intToStringMaxRadix(0), i = intToStringMaxRadix(1), j = intToStringMaxRadix(2), k = intToStringMaxRadix(3);
    public static final t3.Bundleable.Creator<b_2> l = new t3.u1_2();

    public final int colorSpace, colorRange, colorTransfer;
    public final byte[] hdrStaticInfo;

    public b_2(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(h, colorSpace);
        bundle.putInt(i, colorRange);
        bundle.putInt(j, colorTransfer);
        bundle.putByteArray(k, hdrStaticInfo);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b_2)) {
            return false;
        }
        b_2 that = (b_2) other;
        return colorSpace == that.colorSpace && colorRange == that.colorRange
                && colorTransfer == that.colorTransfer && Arrays.equals(hdrStaticInfo, that.hdrStaticInfo);
    }

    @Override
    public int hashCode() {
        return ((colorSpace * 31 + colorRange) * 31 + colorTransfer) * 31 + Arrays.hashCode(hdrStaticInfo);
    }
}
