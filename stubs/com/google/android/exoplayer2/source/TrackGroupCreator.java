// Stand-in for the creator of ExoPlayer's TrackGroup: rebuilds a TrackGroup from its bundle.
package com.google.android.exoplayer2.source;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class TrackGroupCreator implements t3.Bundleable.Creator<TrackGroup> {

    @Override
    @SuppressWarnings("unchecked")
    public TrackGroup createFromBundle(Bundle bundle) {
        List<Bundle> formats = bundle.getParcelableArrayList(TrackGroup.FIELD_FORMATS);
        List<t3.Bundleable> list = formats == null ? new ArrayList<>() : com.google.android.exoplayer2.util.BundleableUtil.fromBundleList(t3.h1_2.c, formats);
        return new TrackGroup(bundle.getString(TrackGroup.FIELD_ID, ""), list.toArray(new com.google.android.exoplayer2.Format[0]));
    }
}
