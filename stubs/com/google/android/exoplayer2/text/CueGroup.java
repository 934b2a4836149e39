// Stand-in for ExoPlayer's CueGroup; EMPTY_TIME_ZERO is the empty group at time zero.
package com.google.android.exoplayer2.text;

public final class CueGroup {
    /**
     * Holds no cues or presentation time, unlike ExoPlayer's CueGroup.
     */
    public static final CueGroup EMPTY_TIME_ZERO = new CueGroup();
}
