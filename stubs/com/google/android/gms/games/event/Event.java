// Stand-in for Play Games' Event (no real library here).
package com.google.android.gms.games.event;

public class Event {
    final String id;
    final long value;

    public Event(String id, long value) {
        this.id = id;
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public String getEventId() {
        return id;
    }
}
