// Stand-in for ExoPlayer's Timeline: getWindowCount() counts windows, getPeriodCount() periods; Window,
// Period and RemotableTimeline with their bundle forms.
package com.google.android.exoplayer2;

import android.os.Bundle;

import com.google.android.exoplayer2.util.BundleableUtil;

import t3.Bundleable;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

/**
 * Only the two counts are abstract in this stub; ExoPlayer's Timeline also declares getWindow,
 * getPeriod, getIndexOfPeriod and getUidOfPeriod.
 */
public abstract class Timeline {

    public abstract int getWindowCount();

    public abstract int getPeriodCount();

    public static final class Window implements Bundleable {
        // uid of a timeline's only window
        public static final Object SINGLE_WINDOW_UID = new Object();
        // the window creator (app.events.InstallerRouter)
        public static final Bundleable.Creator CREATOR = ads.media.SessionConfigCheck.variant0;
        public static final String FIELD_MEDIA_ITEM = intToStringMaxRadix(1),
                FIELD_PRESENTATION_START_TIME_MS = intToStringMaxRadix(2),
                FIELD_WINDOW_START_TIME_MS = intToStringMaxRadix(3),
                FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS = intToStringMaxRadix(4),
                FIELD_IS_SEEKABLE = intToStringMaxRadix(5), FIELD_IS_DYNAMIC = intToStringMaxRadix(6),
                FIELD_LIVE_CONFIGURATION = intToStringMaxRadix(7), FIELD_IS_PLACEHOLDER = intToStringMaxRadix(8),
                FIELD_DEFAULT_POSITION_US = intToStringMaxRadix(9), FIELD_DURATION_US = intToStringMaxRadix(10),
                FIELD_FIRST_PERIOD_INDEX = intToStringMaxRadix(11), FIELD_LAST_PERIOD_INDEX = intToStringMaxRadix(12),
                FIELD_POSITION_IN_FIRST_PERIOD_US = intToStringMaxRadix(13);

        public Object uid = SINGLE_WINDOW_UID;
        public MediaItem mediaItem = MediaItem.EMPTY;
        public Object manifest;
        public long presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs;
        public boolean isSeekable, isDynamic;
        public MediaItem.Configuration liveConfiguration;
        public boolean isPlaceholder;
        public long defaultPositionUs, durationUs;
        public int firstPeriodIndex, lastPeriodIndex;
        public long positionInFirstPeriodUs;

        public Window set(Object uid, MediaItem mediaItem, Object manifest, long presentationStartTimeMs,
                long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
                MediaItem.Configuration liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex,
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
            this.isPlaceholder = false;
            return this;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putBundle(FIELD_MEDIA_ITEM, mediaItem.toBundle());
            bundle.putLong(FIELD_PRESENTATION_START_TIME_MS, presentationStartTimeMs);
            bundle.putLong(FIELD_WINDOW_START_TIME_MS, windowStartTimeMs);
            bundle.putLong(FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS, elapsedRealtimeEpochOffsetMs);
            bundle.putBoolean(FIELD_IS_SEEKABLE, isSeekable);
            bundle.putBoolean(FIELD_IS_DYNAMIC, isDynamic);
            if (liveConfiguration != null) {
                bundle.putBundle(FIELD_LIVE_CONFIGURATION, liveConfiguration.toBundle());
            }
            bundle.putBoolean(FIELD_IS_PLACEHOLDER, isPlaceholder);
            bundle.putLong(FIELD_DEFAULT_POSITION_US, defaultPositionUs);
            bundle.putLong(FIELD_DURATION_US, durationUs);
            bundle.putInt(FIELD_FIRST_PERIOD_INDEX, firstPeriodIndex);
            bundle.putInt(FIELD_LAST_PERIOD_INDEX, lastPeriodIndex);
            bundle.putLong(FIELD_POSITION_IN_FIRST_PERIOD_US, positionInFirstPeriodUs);
            return bundle;
        }
    }

    // app.events.InstallerRouter's keys: windows, periods, shuffled window indices
    public static final String FIELD_WINDOWS = intToStringMaxRadix(0), FIELD_PERIODS = intToStringMaxRadix(1),
            FIELD_SHUFFLED_WINDOW_INDICES = intToStringMaxRadix(2);

    // Reads a list of bundles (the library served it through a binder) with the creator; none gives an empty list.
    public static r9.ImmutableList fromBundleListRetriever(Bundleable.Creator creator, java.util.List<Bundle> binder) {
        return binder == null ? r9.RegularImmutableList.EMPTY : BundleableUtil.fromBundleList(creator, binder);
    }

    public static final class Period implements Bundleable {
        static final String FIELD_WINDOW_INDEX = intToStringMaxRadix(0), FIELD_DURATION_US = intToStringMaxRadix(1),
                FIELD_POSITION_IN_WINDOW_US = intToStringMaxRadix(2), FIELD_PLACEHOLDER = intToStringMaxRadix(3);
        /**
         * No ad playback state is read or written in this stub; ExoPlayer's Period also bundles
         * its ad playback state and rebuilds it on read.
         */
        public static final Bundleable.Creator<Period> CREATOR = bundle -> new Period(bundle.getInt(FIELD_WINDOW_INDEX, 0),
                bundle.getLong(FIELD_DURATION_US, -9223372036854775807L), bundle.getLong(FIELD_POSITION_IN_WINDOW_US, 0L),
                bundle.getBoolean(FIELD_PLACEHOLDER, false));

        public final int windowIndex;
        public final long durationUs, positionInWindowUs;
        public final boolean isPlaceholder;

        public Period(int windowIndex, long durationUs, long positionInWindowUs, boolean isPlaceholder) {
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.isPlaceholder = isPlaceholder;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putInt(FIELD_WINDOW_INDEX, windowIndex);
            bundle.putLong(FIELD_DURATION_US, durationUs);
            bundle.putLong(FIELD_POSITION_IN_WINDOW_US, positionInWindowUs);
            bundle.putBoolean(FIELD_PLACEHOLDER, isPlaceholder);
            return bundle;
        }
    }

    // windows, periods and the shuffled order, as app.events.InstallerRouter rebuilds it
    public static final class RemotableTimeline extends Timeline implements Bundleable {
        public final r9.ImmutableList windows, periods;
        public final int[] shuffledWindowIndices;

        /**
         * This stub does not check that shuffledWindowIndices has one entry per window;
         * ExoPlayer's RemotableTimeline rejects a length mismatch with an
         * IllegalArgumentException.
         */
        public RemotableTimeline(r9.ImmutableList windows, r9.ImmutableList periods, int[] shuffledWindowIndices) {
            this.windows = windows;
            this.periods = periods;
            this.shuffledWindowIndices = shuffledWindowIndices;
        }

        @Override
        public int getWindowCount() {
            return windows.size();
        }

        @Override
        public int getPeriodCount() {
            return periods.size();
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            // Puts the bundles straight into an array list; ExoPlayer's Timeline.toBundle wraps
            // the window and period lists in a binder instead.
            bundle.putParcelableArrayList(FIELD_WINDOWS, BundleableUtil.toBundleArrayList(windows));
            bundle.putParcelableArrayList(FIELD_PERIODS, BundleableUtil.toBundleArrayList(periods));
            bundle.putIntArray(FIELD_SHUFFLED_WINDOW_INDICES, shuffledWindowIndices);
            return bundle;
        }
    }
}
