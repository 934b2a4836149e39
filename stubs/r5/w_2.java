// Stand-in for ExoPlayer's ListenerSet (obfuscated name): listeners, a queue of events, flush and
// release; everything runs on the caller's thread.
package r5;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class w_2 {

    // an event, given each listener in turn; util.ListenerSet.Event is the same thing
    public interface a_2 {
        void invoke(Object listener);
    }

    private final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();
    private boolean released;

    // add a listener
    public void a(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    // queue an event for the listeners registered now
    public void c(int eventFlag, a_2 event) {
        List<Object> targets = new ArrayList<>(listeners);
        queued.add(() -> {
            for (Object listener : targets) {
                event.invoke(listener);
            }
        });
    }

    // deliver the queued events
    public void b() {
        Runnable next;
        while ((next = queued.poll()) != null) {
            next.run();
        }
    }

    // drop every listener; later events reach nobody
    public void d() {
        listeners.clear();
        queued.clear();
        released = true;
    }
}
