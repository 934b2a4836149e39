// Stand-in for the event store's event_metadata row reader (datatransport; no library here).
package app.events;

import android.database.Cursor;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MetadataReader implements SQLiteEventStore.Function {
    public final Map<Long, Set<SQLiteEventStore.Metadata>> byEvent;

    public MetadataReader(Map<Long, Set<SQLiteEventStore.Metadata>> byEvent) {
        this.byEvent = byEvent;
    }

    // Rows are (event_id, name, value); each joins the set of its event.
    @Override
    public Object apply(Object object) {
        Cursor cursor = (Cursor) object;
        while (cursor.moveToNext()) {
            byEvent.computeIfAbsent(cursor.getLong(0), id -> new HashSet<>())
                    .add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
