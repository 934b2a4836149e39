/*
 * Wraps an immutable list of track groups, each pairing a media TrackGroup with per-track support
 * levels, selection flags and an adaptive flag, and writes both levels to Bundles.
 * containsSelectedType scans the groups for one of a given track type with at least one selected
 * track. Groups and the list compare by content, and each group clones the arrays passed in, so
 * later changes by the caller do not show through.
 */
package ads.media;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import r9.ImmutableList;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Util;

import t3.Bundleable;

@Deprecated
public final class TrackGroupList implements Bundleable {

    static {
        // Read only so that the list class is initialized first.
        r9.UnmodifiableListIterator owner = ImmutableList.EMPTY_ITR;
    }

    /**
     * Shared empty instance; containsSelectedType on it returns false because the loop body never
     * runs.
     */
    public static final TrackGroupList EMPTY = new TrackGroupList((List) r9.RegularImmutableList.EMPTY);

    public static final String FIELD_TRACK_GROUPS = Util.intToStringMaxRadix(0);

    public final ImmutableList<TrackGroup> trackGroups;

    public static final class TrackGroup implements Bundleable {

        public static final String FIELD_MEDIA_TRACK_GROUP = Util.intToStringMaxRadix(0);
        public static final String FIELD_TRACK_SUPPORT = Util.intToStringMaxRadix(1);
        public static final String FIELD_TRACK_SELECTED = Util.intToStringMaxRadix(3);
        public static final String FIELD_ADAPTIVE = Util.intToStringMaxRadix(4);

        public static final Bundleable.Creator<TrackGroup> CREATOR = p3.q_2.d;

        public final com.google.android.exoplayer2.source.TrackGroup mediaTrackGroup;
        /**
         * Track count of the media group, fixed at construction and equal to both array lengths.
         */
        public final int length;

        public final int[] trackSupport;
        public final boolean[] trackSelected;
        public final boolean adaptive;

        public TrackGroup(
                com.google.android.exoplayer2.source.TrackGroup mediaTrackGroup,
                boolean requestAdaptiveSupport,
                int[] trackSupport,
                boolean[] trackSelected) {
            // Both arrays must have exactly mediaTrackGroup.length entries, or the check below fails.
            int i = mediaTrackGroup.length;
            this.length = i;
            Assertions.checkArgument(i == trackSupport.length && i == trackSelected.length);
            this.mediaTrackGroup = mediaTrackGroup;
            // A single-track group is never adaptive: with length 1 and requestAdaptiveSupport
            // true the flag is still false.
            this.adaptive = requestAdaptiveSupport && i > 1;
            this.trackSupport = (int[]) trackSupport.clone();
            this.trackSelected = (boolean[]) trackSelected.clone();
        }

        public Format getTrackFormat(int index) {
            return this.mediaTrackGroup.formats[index];
        }

        /**
         * Returns true for support level 4, and for level 3 only when redirect is true; an index
         * outside [0, length) throws ArrayIndexOutOfBoundsException.
         */
        public boolean isTrackSupported(int trackIndex, boolean redirect) {
            int[] support = this.trackSupport;
            return support[trackIndex] == 4
                    || (redirect && support[trackIndex] == 3);
        }

        /**
         * length is not written; it can be recovered from the media group or the array lengths.
         */
        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putBundle(FIELD_MEDIA_TRACK_GROUP, this.mediaTrackGroup.toBundle());
            bundle.putIntArray(FIELD_TRACK_SUPPORT, this.trackSupport);
            bundle.putBooleanArray(FIELD_TRACK_SELECTED, this.trackSelected);
            bundle.putBoolean(FIELD_ADAPTIVE, this.adaptive);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || TrackGroup.class != obj.getClass()) {
                return false;
            }
            TrackGroup that = (TrackGroup) obj;
            return this.adaptive == that.adaptive
                    && this.mediaTrackGroup.equals(that.mediaTrackGroup)
                    && Arrays.equals(this.trackSupport, that.trackSupport)
                    && Arrays.equals(this.trackSelected, that.trackSelected);
        }

        @Override
        public int hashCode() {
            // Folds adaptive, mediaTrackGroup, trackSupport and trackSelected in that order with
            // multiplier 31, the same fields equals compares; length is left out of both.
            return Arrays.hashCode(this.trackSelected) + ((Arrays.hashCode(this.trackSupport) +
                    (this.mediaTrackGroup.hashCode() * 31 + (adaptive ? 1 : 0)) * 31) * 31);
        }

    }

    public TrackGroupList(List<TrackGroup> list) {
        this.trackGroups = ImmutableList.copyOf(list);
    }

    /**
     * Returns at the first group whose media type equals typeNumber and that has a selected track;
     * a group of the right type with every flag false is skipped. For example a list with one
     * type-2 group holding flags {false, true} gives true for 2 and false for any other number.
     */
    public boolean containsSelectedType(int typeNumber) {
        for (int i = 0; i < this.trackGroups.size(); i++) {
            TrackGroup group = this.trackGroups.get(i);
            boolean hasSelection = false;
            for (boolean selected : group.trackSelected) {
                if (selected) {
                    hasSelection = true;
                    break;
                }
            }
            if (hasSelection && group.mediaTrackGroup.type == typeNumber) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Each group is written through its own toBundle into a list stored under
        // FIELD_TRACK_GROUPS.
        bundle.putParcelableArrayList(
                FIELD_TRACK_GROUPS,
                BundleableUtil.toBundleArrayList(this.trackGroups)
        );
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupList.class != obj.getClass()) {
            return false;
        }
        TrackGroupList that = (TrackGroupList) obj;
        return this.trackGroups.equals(that.trackGroups);
    }

    @Override
    public int hashCode() {
        return this.trackGroups.hashCode();
    }

}
