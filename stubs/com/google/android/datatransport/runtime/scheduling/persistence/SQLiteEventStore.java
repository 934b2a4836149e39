// Stand-in for the event store's SQLite store (datatransport's SQLiteEventStore; no library here).
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SQLiteEventStore {

    public interface Function {
        Object apply(Object object);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public final EventStoreConfig config;

    public SQLiteEventStore(EventStoreConfig config) {
        this.config = config;
    }

    // Up to limit events of the context's backend and priority, in id order.
    public List<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext transportContext, int limit) {
        // Extras are not matched here; the library finds the context row by backend name, priority
        // and extras.
        Cursor cursor = db.rawQuery("SELECT e._id, e.transport_name FROM events AS e, transport_contexts AS t"
                + " WHERE e.context_id = t._id AND t.backend_name = ? AND t.priority = ? ORDER BY e._id LIMIT ?",
                new String[] {transportContext.backendName, String.valueOf(transportContext.priority.ordinal()), String.valueOf(limit)});
        List<PersistedEvent> events = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // Only the id and the transport name are read; the library's query also reads each
                // event's payload, timestamps and code.
                events.add(new AutoValue_PersistedEvent(cursor.getLong(0), transportContext, new EventInternal(cursor.getString(1), new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    // Runs the function over the cursor, then closes it.
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
