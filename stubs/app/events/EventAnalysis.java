// Stand-in for the event store's PersistedEvent (datatransport; no library here).
package app.events;

import runtime.Destination;
import runtime.Event;

public abstract class EventAnalysis {
    public abstract long id();

    public abstract Destination destination();

    public abstract Event event();
}
