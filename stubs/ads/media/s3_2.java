// Stand-in for ExoPlayer's Timeline (obfuscated name); t3.s3_2 is the same thing. d_2 is its Window.
package ads.media;

import android.os.Bundle;
import com.google.android.exoplayer2.util.Util;
import t3.Bundleable;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public abstract class s3_2 extends t3.s3_2 {

    public static final class d_2 implements Bundleable {
        // uid of a timeline's only window
        public static final Object t = new Object();
        // the window creator (app.events.InstallerRouter)
        public static final Bundleable.Creator I = SessionConfigCheck.variant0;
        public static final String v = intToStringMaxRadix(1), w = intToStringMaxRadix(2), x = intToStringMaxRadix(3), y = intToStringMaxRadix(4), z = intToStringMaxRadix(5), A = intToStringMaxRadix(6), B = intToStringMaxRadix(7), C = intToStringMaxRadix(8),
                D = intToStringMaxRadix(9), E = intToStringMaxRadix(10), F = intToStringMaxRadix(11), G = intToStringMaxRadix(12), H = intToStringMaxRadix(13);

        public Object uid = t;
        public q1_2 mediaItem = q1_2.h;
        public Object manifest;
        public long presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs;
        public boolean isSeekable, isDynamic;
        public q1_2.f_2 liveConfiguration;
        // is a placeholder
        public boolean m;
        public long defaultPositionUs, durationUs;
        public int firstPeriodIndex, lastPeriodIndex;
        public long positionInFirstPeriodUs;

        public d_2 e(Object uid, q1_2 mediaItem, Object manifest, long presentationStartTimeMs,
                long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
                q1_2.f_2 liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex,
                int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.uid = uid;
            this.mediaItem = mediaItem;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfiguration = liveConfiguration;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            this.m = false;
            return this;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putBundle(v, mediaItem.toBundle());
            bundle.putLong(w, presentationStartTimeMs);
            bundle.putLong(x, windowStartTimeMs);
            bundle.putLong(y, elapsedRealtimeEpochOffsetMs);
            bundle.putBoolean(z, isSeekable);
            bundle.putBoolean(A, isDynamic);
            if (liveConfiguration != null) {
                bundle.putBundle(B, liveConfiguration.toBundle());
            }
            bundle.putBoolean(C, m);
            bundle.putLong(D, defaultPositionUs);
            bundle.putLong(E, durationUs);
            bundle.putInt(F, firstPeriodIndex);
            bundle.putInt(G, lastPeriodIndex);
            bundle.putLong(H, positionInFirstPeriodUs);
            return bundle;
        }
    }

    // app.events.InstallerRouter's keys: windows, periods, shuffled window indices
    public static final String c = intToStringMaxRadix(0), d = intToStringMaxRadix(1), e = intToStringMaxRadix(2);

    // Reads a list of bundles (the library served it through a binder) with the creator; none gives an empty list.
    public static r9.u_2 a(t3.Bundleable.Creator creator, java.util.List<Bundle> bundles) {
        return bundles == null ? r9.o0_2.f : com.google.android.exoplayer2.util.BundleableUtil.fromBundleList(creator, bundles);
    }

    // Period
    public static final class b_2 implements Bundleable {
        static final String KEY_INDEX = intToStringMaxRadix(0), KEY_DURATION = intToStringMaxRadix(1), KEY_POSITION = intToStringMaxRadix(2), KEY_PLACEHOLDER = intToStringMaxRadix(3);
        public static final Bundleable.Creator<b_2> n = bundle -> new b_2(bundle.getInt(KEY_INDEX, 0),
                bundle.getLong(KEY_DURATION, -9223372036854775807L), bundle.getLong(KEY_POSITION, 0L), bundle.getBoolean(KEY_PLACEHOLDER, false));

        public final int windowIndex;
        public final long durationUs, positionInWindowUs;
        public final boolean isPlaceholder;

        public b_2(int windowIndex, long durationUs, long positionInWindowUs, boolean isPlaceholder) {
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.isPlaceholder = isPlaceholder;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_INDEX, windowIndex);
            bundle.putLong(KEY_DURATION, durationUs);
            bundle.putLong(KEY_POSITION, positionInWindowUs);
            bundle.putBoolean(KEY_PLACEHOLDER, isPlaceholder);
            return bundle;
        }
    }

    // RemotableTimeline: windows, periods and the shuffled order, as app.events.InstallerRouter rebuilds it
    public static final class c_2 extends s3_2 implements Bundleable {
        public final r9.u_2 windows, periods;
        public final int[] shuffledWindowIndices;

        public c_2(r9.u_2 windows, r9.u_2 periods, int[] shuffledWindowIndices) {
            this.windows = windows;
            this.periods = periods;
            this.shuffledWindowIndices = shuffledWindowIndices;
        }

        @Override
        public int r() {
            return windows.size();
        }

        @Override
        public int k() {
            return periods.size();
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(c, com.google.android.exoplayer2.util.BundleableUtil.toBundleArrayList(windows));
            bundle.putParcelableArrayList(d, com.google.android.exoplayer2.util.BundleableUtil.toBundleArrayList(periods));
            bundle.putIntArray(e, shuffledWindowIndices);
            return bundle;
        }
    }
}
