// Stand-in for Play Games' EventBuffer (no real library here).
package b8;

import com.google.android.gms.games.event.Event;

import java.util.Iterator;
import java.util.List;

public class a_2 implements Iterable<Event> {
    public final List<Event> events;

    public a_2(List<Event> events) {
        this.events = events;
    }

    @Override
    public Iterator<Event> iterator() {
        return events.iterator();
    }
}
