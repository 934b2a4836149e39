// Stand-in for ExoPlayer's TrackGroup (obfuscated name): an id, a track type and its formats.
package t4;

import android.os.Bundle;

import java.util.Arrays;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public final class a1_2 implements t3.Bundleable {
    public static final String f = intToStringMaxRadix(0), g = intToStringMaxRadix(1);
    public static final t3.Bundleable.Creator<a1_2> i = new z0_2();

    // id, length, track type (1 audio, 2 video, 3 text, 4 image, -1 unknown), formats
    public final String a;
    public final int b;
    public final int d;
    public final ads.media.i1_2[] e;

    public a1_2(String id, ads.media.i1_2... formats) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(formats.length > 0);
        this.a = id;
        this.b = formats.length;
        this.e = formats;
        t3.i1_2 first = (t3.i1_2) formats[0];
        int type = trackType(first.m);
        this.d = type != -1 ? type : trackType(first.l);
    }

    private static int trackType(String mimeType) {
        String kind = mimeType == null ? "" : mimeType.substring(0, Math.max(0, mimeType.indexOf('/')));
        switch (kind) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            case "image":
                return 4;
            default:
                return -1;
        }
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(f, com.google.android.exoplayer2.util.BundleableUtil.toBundleArrayList(Arrays.asList(e)));
        bundle.putString(g, a);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a1_2 && a.equals(((a1_2) other).a) && Arrays.equals(e, ((a1_2) other).e);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Arrays.hashCode(e);
    }
}
