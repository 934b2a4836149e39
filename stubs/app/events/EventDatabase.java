// Stand-in for the event store's SQLite store (datatransport's SQLiteEventStore; no library here).
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import runtime.Destination;
import runtime.Event;

public class EventDatabase {

    public interface Mapper extends e0_2.b_2 {
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static final class Config {
        public final int batchSize;

        public Config(int batchSize) {
            this.batchSize = batchSize;
        }

        public int loadBatchSize() {
            return batchSize;
        }
    }

    public final Config config;

    public EventDatabase(Config config) {
        this.config = config;
    }

    // Up to limit events of the destination's backend and level, in id order.
    public List<EventAnalysis> loadEvents(SQLiteDatabase db, Destination destination, int limit) {
        Cursor cursor = db.rawQuery("SELECT e._id, e.transport_name FROM events AS e, transport_contexts AS t"
                + " WHERE e.context_id = t._id AND t.backend_name = ? AND t.priority = ? ORDER BY e._id LIMIT ?",
                new String[] {destination.name, String.valueOf(destination.level.ordinal()), String.valueOf(limit)});
        List<EventAnalysis> events = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                events.add(new CoinsManager(cursor.getLong(0), destination, new Event(cursor.getString(1), new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    // Runs the mapper over the cursor, then closes it.
    public static Object readCursor(Cursor cursor, Mapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
