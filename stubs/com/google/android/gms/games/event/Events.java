// Stand-in for Play Games' Events (no real library here): events live in this process, none by default.
package com.google.android.gms.games.event;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class Events {
    /** event id -> value */
    static final LinkedHashMap<String, Long> recorded = new LinkedHashMap<>();

    public static class LoadEventsResult {
        public final EventBuffer events;

        public LoadEventsResult(EventBuffer events) {
            this.events = events;
        }
    }

    /** The recorded events. */
    public PendingResult<LoadEventsResult> load(GoogleApiClient client, boolean forceReload) {
        // client and forceReload are ignored, and every account shares these values, while Play
        // Games loads each player's events from its servers.
        ArrayList<Event> events = new ArrayList<>();
        synchronized (recorded) {
            for (Map.Entry<String, Long> e : recorded.entrySet()) events.add(new Event(e.getKey(), e.getValue()));
        }
        return new PendingResult<>(new LoadEventsResult(new EventBuffer(events)));
    }

    public static void increment(String eventId, long by) {
        synchronized (recorded) {
            recorded.merge(eventId, by, Long::sum);
        }
    }

    /** For tests only (no app code calls it): sets an event's value. */
    public static void recordForTest(String eventId, long value) {
        synchronized (recorded) {
            recorded.put(eventId, value);
        }
    }
}
