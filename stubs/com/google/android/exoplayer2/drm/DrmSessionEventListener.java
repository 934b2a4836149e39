// Stand-in for ExoPlayer's DrmSessionEventListener; EventDispatcher is its event dispatcher,
// which passes each event to the listeners added to it.
package com.google.android.exoplayer2.drm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface DrmSessionEventListener {

    default void b() {
    }

    default void c() {
    }

    final class EventDispatcher {
        public final List<DrmSessionEventListener> listeners = new CopyOnWriteArrayList<>();

        /**
         * Calls each listener on the calling thread; ExoPlayer's dispatcher posts to each
         * listener's handler.
         */
        public void b() {
            for (DrmSessionEventListener listener : listeners) {
                listener.b();
            }
        }

        public void c() {
            for (DrmSessionEventListener listener : listeners) {
                listener.c();
            }
        }
    }
}
