// Stand-in for ExoPlayer's ExoPlayerImplInternal (obfuscated name): no playback thread of its own, so
// the release message (7) is handled at once. A: released, k: looper, w: release timeout (ms),
// i: its handler, r: its clock.
package t3;

import android.os.Looper;

public final class e1_2 {
    public boolean A;
    public final Looper k;
    public final long w = 500L;
    public final Handle i = new Handle();
    public final Clock r = new Clock();

    e1_2(Looper looper) {
        this.k = looper;
    }

    public final class Handle {

        public boolean f(int what) {
            if (what == 7) {
                synchronized (e1_2.this) {
                    A = true;
                    e1_2.this.notifyAll();
                }
            }
            return true;
        }
    }

    // wall-clock time, so that a wait for the release runs in real time
    public static final class Clock {

        public long a() {
            return System.nanoTime() / 1000000L;
        }

        public void d() {
        }
    }
}
