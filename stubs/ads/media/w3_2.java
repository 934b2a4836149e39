// Stand-in for ExoPlayer's Tracks (obfuscated name): the bundle keys are TrackGroupList's, its readable twin.
package ads.media;

import android.os.Bundle;

public final class w3_2 implements h_2 {
    public static final String d = TrackGroupList.FIELD_TRACK_GROUPS;

    public final r9.u_2 groups;

    public w3_2(r9.u_2 groups) {
        this.groups = groups;
    }

    @Override
    public Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(d, r5.c_2.b(groups));
        return bundle;
    }

    // Group (TrackGroupList.TrackGroup's twin); app.events.ConfigRouter.MODE_1 rebuilds it from a bundle
    public static final class a_2 implements h_2 {
        public static final String g = TrackGroupList.TrackGroup.FIELD_MEDIA_TRACK_GROUP,
                h = TrackGroupList.TrackGroup.FIELD_TRACK_SUPPORT, i = TrackGroupList.TrackGroup.FIELD_TRACK_SELECTED,
                j = TrackGroupList.TrackGroup.FIELD_ADAPTIVE;
        public static final t3.h_2.a_2 k = app.events.ConfigRouter.MODE_1;

        public final t4.a1_2 mediaTrackGroup;
        public final boolean adaptive;
        public final int[] trackSupport;
        public final boolean[] trackSelected;

        public a_2(t4.a1_2 mediaTrackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            r5.a_2.a(mediaTrackGroup.b == trackSupport.length && mediaTrackGroup.b == trackSelected.length);
            this.mediaTrackGroup = mediaTrackGroup;
            this.adaptive = adaptiveSupported && mediaTrackGroup.b > 1;
            this.trackSupport = trackSupport.clone();
            this.trackSelected = trackSelected.clone();
        }

        @Override
        public Bundle c() {
            Bundle bundle = new Bundle();
            bundle.putBundle(g, mediaTrackGroup.c());
            bundle.putIntArray(h, trackSupport);
            bundle.putBooleanArray(i, trackSelected);
            bundle.putBoolean(j, adaptive);
            return bundle;
        }
    }
}
