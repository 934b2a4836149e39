// Stand-in for Play Games' Events (no real library here): events live in this process, none by default.
package b8;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.event.Event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {
    /** event id -> value */
    static final LinkedHashMap<String, Long> recorded = new LinkedHashMap<>();

    /** LoadEventsResult */
    public static class a_2 {
        public final b8.a_2 events;

        public a_2(b8.a_2 events) {
            this.events = events;
        }
    }

    /** The recorded events. */
    public d7.f_2<a_2> load(GoogleApiClient client, boolean forceReload) {
        ArrayList<Event> events = new ArrayList<>();
        synchronized (recorded) {
            for (Map.Entry<String, Long> e : recorded.entrySet()) events.add(new Event(e.getKey(), e.getValue()));
        }
        return new d7.f_2<>(new a_2(new b8.a_2(events)));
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
