// Stand-in for ExoPlayer's ListenerSet: listeners, a queue of events, flush and release; everything
// runs on the caller's thread.
package com.google.android.exoplayer2.util;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {

    // an event, given each listener in turn
    public interface Event {
        void invoke(Object listener);
    }

    private final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();
    private boolean released;

    public void add(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    // queue an event for the listeners registered now
    public void queueEvent(int eventFlag, Event event) {
        // eventFlag is ignored here, while ExoPlayer's ListenerSet passes it on to each listener's
        // iteration-finished callback.
        List<Object> targets = new ArrayList<>(listeners);
        queuedEvents.add(() -> {
            for (Object listener : targets) {
                event.invoke(listener);
            }
        });
    }

    // deliver the queued events
    public void flushEvents() {
        Runnable next;
        while ((next = queuedEvents.poll()) != null) {
            next.run();
        }
    }

    // drop every listener; later events reach nobody
    public void release() {
        listeners.clear();
        queuedEvents.clear();
        released = true;
    }
}
