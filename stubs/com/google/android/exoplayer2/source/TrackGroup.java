// Stand-in for ExoPlayer's TrackGroup (no library here): only its track count is read; t4.a1_2 stands for the same class.
package com.google.android.exoplayer2.source;

public class TrackGroup {
    public final int length;

    public TrackGroup(int length) {
        this.length = length;
    }
}
