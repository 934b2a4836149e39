/*
 * Reads back the transport contexts that still have at least one stored event and validates single
 * values and lists by mode. apply runs a join over the transport_contexts and events tables and
 * builds one TransportContext per distinct row, decoding the Base64 extras column into raw bytes.
 * The two isValid methods switch on the mode fixed at construction, while apply ignores it.
 */
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The constants below are shared instances for the modes in use; mode 5 has none, but the public
 * constructor accepts any int.
 */
public final class DatabaseRouter implements SQLiteEventStore.Function, validation.Predicate, validation.Validator {

    public static final DatabaseRouter MODE_0 = new DatabaseRouter(0);
    public static final DatabaseRouter MODE_1 = new DatabaseRouter(1);
    public static final DatabaseRouter MODE_2 = new DatabaseRouter(2);
    public static final DatabaseRouter MODE_3 = new DatabaseRouter(3);
    public static final DatabaseRouter MODE_4 = new DatabaseRouter(4);
    public static final DatabaseRouter MODE_6 = new DatabaseRouter(6);
    public static final DatabaseRouter MODE_7 = new DatabaseRouter(7);
    public static final DatabaseRouter MODE_8 = new DatabaseRouter(8);
    public static final DatabaseRouter MODE_9 = new DatabaseRouter(9);
    public static final DatabaseRouter MODE_10 = new DatabaseRouter(10);
    public static final DatabaseRouter MODE_11 = new DatabaseRouter(11);
    public static final DatabaseRouter MODE_12 = new DatabaseRouter(12);
    public static final DatabaseRouter MODE_13 = new DatabaseRouter(13);
    public static final DatabaseRouter MODE_14 = new DatabaseRouter(14);

    public final int mode;

    public DatabaseRouter(int mode) {
        this.mode = mode;
    }

    // SQLiteEventStore.Function
    @Override
    public final Object apply(Object object) {
        // The argument must be an open SQLiteDatabase; the method only reads from it.
        SQLiteDatabase connection = (SQLiteDatabase) object;
        // The join keeps only contexts referenced by some event, and distinct collapses the
        // duplicates a context with many events would produce.
        String query =
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts "
                        + "AS t, events AS e WHERE e.context_id = t._id";
        // The query has no placeholders, so an empty selection-argument array is passed.
        String[] emptyArray = new String[0];
        Cursor cursor = connection.rawQuery(query, emptyArray);
        // The finally block closes the cursor even when decoding or building a context throws.
        try {
            List<Object> contexts = new ArrayList<>();
            while (cursor.moveToNext()) {
                TransportContext.Builder builder = TransportContext.builder();
                // Column 0 (_id) is never read; the index walks 1 for backend_name, 2 for priority
                // and 3 (i + 1) for extras.
                int i = 1;
                builder.setBackendName(cursor.getString(i));
                i += 1;
                int priorityNumber = cursor.getInt(i);
                builder.setPriority(PriorityMapping.valueOf(priorityNumber));
                String extras = cursor.getString(i + 1);
                // A null extras column stays null; otherwise the text is decoded with
                // Base64.DEFAULT flags.
                byte[] bytes = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                // The extras are written straight to the builder's field, which requires
                // TransportContext.builder() to return the AutoValue builder; any other type
                // throws ClassCastException.
                AutoValue_TransportContext.Builder contextBuilder = (AutoValue_TransportContext.Builder) builder;
                contextBuilder.extras = bytes;
                contexts.add(contextBuilder.build());
            }
            return contexts;
        } finally {
            cursor.close();
        }
    }

    // validation.Predicate
    @Override
    public final boolean isValid(Object object) {
        // Modes 1, 4, 5, 7 and 9 need a non-empty String; every other mode needs a non-negative
        // Long, so a wrong type throws ClassCastException.
        switch (this.mode) {
            case 1: return ((String) object).length() >= 1;
            case 4: return ((String) object).length() >= 1;
            case 5: return ((String) object).length() >= 1;
            case 7: return ((String) object).length() >= 1;
            case 8: return (Long) object >= 0L;
            case 9: return ((String) object).length() >= 1;
            case 13: return (Long) object >= 0L;
            default: return (Long) object >= 0L;
        }
    }

    // validation.Validator
    @Override
    public final boolean isValid(List objects) {
        // Every branch returns the same result: true only for a list with at least one element.
        switch (this.mode) {
            case 2: return objects.size() >= 1;
            case 3: return objects.size() >= 1;
            case 6: return objects.size() >= 1;
            case 10: return objects.size() >= 1;
            case 11: return objects.size() >= 1;
            default: return objects.size() >= 1;
        }
    }
}
