// Stand-in for ExoPlayer's DrmSessionEventListener (obfuscated name); a_2 is its event dispatcher,
// which passes each event to the listeners added to it.
package com.google.android.exoplayer2.drm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface e_2 {

    default void b() {
    }

    default void c() {
    }

    final class a_2 {
        public final List<e_2> a = new CopyOnWriteArrayList<>();

        public void b() {
            for (e_2 listener : a) {
                listener.b();
            }
        }

        public void c() {
            for (e_2 listener : a) {
                listener.c();
            }
        }
    }
}
