// Stand-in for the holder of Tracks.Group's creator (obfuscated name): d rebuilds a
// TrackGroupList.TrackGroup from the keys TrackGroup.c() writes.
package p3;

import android.os.Bundle;

import java.util.Objects;

import ads.media.TrackGroupList.TrackGroup;

public final class q_2 {

    public static final ads.media.h_2.a_2<TrackGroup> d = bundle -> {
        Bundle groupBundle = Objects.requireNonNull(bundle.getBundle(TrackGroup.FIELD_MEDIA_TRACK_GROUP));
        t4.a1_2 group = t4.a1_2.i.fromBundle_2(groupBundle);
        int[] support = bundle.getIntArray(TrackGroup.FIELD_TRACK_SUPPORT);
        boolean[] selected = bundle.getBooleanArray(TrackGroup.FIELD_TRACK_SELECTED);
        return new TrackGroup(group, bundle.getBoolean(TrackGroup.FIELD_ADAPTIVE, false),
                support != null ? support : new int[group.b], selected != null ? selected : new boolean[group.b]);
    };
}
