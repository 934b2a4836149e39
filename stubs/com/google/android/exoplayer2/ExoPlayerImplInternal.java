// Stand-in for ExoPlayer's ExoPlayerImplInternal: no playback thread of its own, so the release message
// (MSG_RELEASE) is handled at once.
package com.google.android.exoplayer2;

import android.os.Looper;

import com.google.android.exoplayer2.util.Clock;

public final class ExoPlayerImplInternal {
    public static final int MSG_RELEASE = 7;

    public boolean released;
    public final Looper playbackLooper;
    public final long releaseTimeoutMs = 500L;
    public final HandlerWrapper handler = new HandlerWrapper();
    public final Clock clock = new Clock();

    ExoPlayerImplInternal(Looper looper) {
        this.playbackLooper = looper;
    }

    public final class HandlerWrapper {

        public boolean sendEmptyMessage(int what) {
            if (what == MSG_RELEASE) {
                synchronized (ExoPlayerImplInternal.this) {
                    released = true;
                    ExoPlayerImplInternal.this.notifyAll();
                }
            }
            // Messages other than release have no effect here; ExoPlayer queues them for its
            // playback thread.
            return true;
        }
    }
}
