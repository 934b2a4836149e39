// Stand-in for the event store's persisted-event value (datatransport); unrelated to the game's app.coins.CoinsManager.
package app.events;

import runtime.Destination;
import runtime.Event;

public final class CoinsManager extends EventAnalysis {
    public final long id;
    public final Destination destination;
    public final Event event;

    public CoinsManager(long id, Destination destination, Event event) {
        this.id = id;
        this.destination = destination;
        this.event = event;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public Destination destination() {
        return destination;
    }

    @Override
    public Event event() {
        return event;
    }
}
