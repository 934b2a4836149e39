// Stand-in for ExoPlayer's Clock: wall-clock time, so that a wait for the player's release runs in real
// time.
package com.google.android.exoplayer2.util;

public final class Clock {

    public long elapsedRealtime() {
        // Counts from an arbitrary origin, not from boot as ExoPlayer's default clock does.
        return System.nanoTime() / 1000000L;
    }

    public void onThreadBlocked() {
    }
}
