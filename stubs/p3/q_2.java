// Stand-in for the holder of Tracks.Group's creator (obfuscated name): d is the project's own
// app.events.ConfigRouter.MODE_1, which rebuilds a TrackGroupList.TrackGroup from its bundle.
package p3;

import ads.media.TrackGroupList.TrackGroup;

public final class q_2 {

    public static final t3.Bundleable.Creator<TrackGroup> d = bundle -> (TrackGroup) app.events.ConfigRouter.MODE_1.createFromBundle(bundle);
}
