// Stand-in for ExoPlayer's MediaItem (obfuscated name); ads.media.MediaItem is the same thing and its
// only kind. f_2 is the live configuration (MediaItem.Configuration), h_2 the request metadata
// (MediaItem.Metadata).
package ads.media;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;
import com.google.android.exoplayer2.util.Util;
import t3.Bundleable;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public abstract class q1_2 implements Bundleable {
    // the empty media item
    public static final q1_2 h = new MediaItem("", MediaItem.DrmConfiguration.DEFAULT, null,
            MediaItem.Configuration.DEFAULT, PlaybackSettings.DEFAULT, MediaItem.Metadata.EMPTY);
    public static final t3.Bundleable.Creator<q1_2> o = new p1_2();

    // a media item playing the given uri
    public static q1_2 a(Uri uri) {
        return new MediaItem("", MediaItem.DrmConfiguration.DEFAULT, new MediaItem.Extension(uri),
                MediaItem.Configuration.DEFAULT, PlaybackSettings.DEFAULT, MediaItem.Metadata.EMPTY);
    }

    // live configuration: target, min and max offset (ms), min and max playback speed
    public static final class f_2 implements MediaItem.Configuration {
        public static final f_2 g = new f_2(-9223372036854775807L, -9223372036854775807L,
                -9223372036854775807L, -Float.MAX_VALUE, -Float.MAX_VALUE);
        public static final String h = intToStringMaxRadix(0), i = intToStringMaxRadix(1), j = intToStringMaxRadix(2), k = intToStringMaxRadix(3), l = intToStringMaxRadix(4);
        public static final ArgumentCheck m = ArgumentCheck.variant0;

        public final long b, c, d;
        public final float e, f;

        public f_2(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minSpeed, float maxSpeed) {
            b = targetOffsetMs;
            c = minOffsetMs;
            d = maxOffsetMs;
            e = minSpeed;
            f = maxSpeed;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putLong(h, b);
            bundle.putLong(i, c);
            bundle.putLong(j, d);
            bundle.putFloat(k, e);
            bundle.putFloat(l, f);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof f_2)) {
                return false;
            }
            f_2 that = (f_2) other;
            return b == that.b && c == that.c && d == that.d && e == that.e && f == that.f;
        }

        @Override
        public int hashCode() {
            return Objects.hash(b, c, d, e, f);
        }
    }

    // request metadata: media uri, search query, extras
    public static final class h_2 implements MediaItem.Metadata {
        public static final String f = intToStringMaxRadix(0), g = intToStringMaxRadix(1), h = intToStringMaxRadix(2);

        public final Uri a;
        public final String b;
        public final Bundle c;

        public h_2(a_2 builder, Object unused) {
            a = builder.a;
            b = builder.b;
            c = builder.c;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            if (a != null) {
                bundle.putParcelable(f, a);
            }
            if (b != null) {
                bundle.putString(g, b);
            }
            if (c != null) {
                bundle.putBundle(h, c);
            }
            return bundle;
        }

        // extras take no part in equality
        @Override
        public boolean equals(Object other) {
            return other instanceof h_2 && Objects.equals(a, ((h_2) other).a) && Objects.equals(b, ((h_2) other).b);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }

        public static final class a_2 {
            public Uri a;
            public String b;
            public Bundle c;
        }
    }
}
