// Stand-in for Play Games' EventBuffer (no real library here).
package com.google.android.gms.games.event;

import java.util.Iterator;
import java.util.List;

public class EventBuffer implements Iterable<Event> {
    public final List<Event> events;

    public EventBuffer(List<Event> events) {
        this.events = events;
    }

    @Override
    public Iterator<Event> iterator() {
        return events.iterator();
    }
}
