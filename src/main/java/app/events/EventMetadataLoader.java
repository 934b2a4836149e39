package app.events;

import android.database.sqlite.SQLiteDatabase;

import checks.Arguments;

import collections.FixedCollection;
import collections.FixedList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import runtime.Destination;
import runtime.Event;

import selection.EventSchema;

import tracks.Template;

import transport.Level;

// Shared callback; what owner and extra hold depends on which interface is used.
public final class EventMetadataLoader
    implements EventDatabase.Mapper, EventSchema.Choice.Factory {

  public final Object owner;

  public final Object extra;

  public EventMetadataLoader(Object owner, Object extra) {
    this.owner = owner;
    this.extra = extra;
  }

  /**
   * Builds one Candidate per template entry, in index order. supportFlags must hold at least
   * template.length entries, or the loop throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public final List create(int offset, Template template, int[] supportFlags) {
    EventSchema.Settings simpleMetadataDecoder = (EventSchema.Settings) owner;
    String cryptoData = (String) extra;
    Arguments.requireNonNegative(4, "initialCapacity");
    // Starts with room for four candidates, so the fifth one triggers the first grow. The list is
    // cut to count, so an empty template gives an empty list.
    Object[] objects = new Object[4];
    int count = 0;
    for (int index = 0; index < template.length; index++) {
      EventSchema.Candidate candidate =
          new EventSchema.Candidate(
              offset,
              template,
              index,
              simpleMetadataDecoder,
              supportFlags[index],
              cryptoData);
      int next = count + 1;
      if (objects.length < next) {
        objects = Arrays.copyOf(objects, FixedCollection.Builder.grow(objects.length, next));
      }
      objects[count] = candidate;
      count = next;
    }
    return FixedList.fromArray(objects, count);
  }

  @Override
  public final Object apply(Object database) {
    EventDatabase store = (EventDatabase) owner;
    Destination destination = (Destination) extra;
    SQLiteDatabase db = (SQLiteDatabase) database;
    // The destination's own level is loaded first, so it can fill the whole batch before any other
    // level is asked.
    List<EventAnalysis> events = store.loadEvents(db, destination, store.config.loadBatchSize());
    // Fill the remaining room in the batch with events of the other levels.
    for (Level level : Level.values()) {
      if (level != destination.level()) {
        // Recomputed on each pass. With a batch size of 100 and 70 already loaded, the next level
        // is asked for at most 30, and the loop stops once nothing is left.
        int remaining = store.config.loadBatchSize() - events.size();
        if (remaining <= 0) {
          break;
        }
        events.addAll(store.loadEvents(db, destination.withLevel(level), remaining));
      }
    }
    HashMap<Long, Set<EventDatabase.Metadata>> sparseBooleanArray = new HashMap<>();
    // Ids are appended as numbers, separated by commas, so ids 3 and 7 give "event_id IN (3,7)".
    StringBuilder stringBuilder2 = new StringBuilder("event_id IN (");
    for (int i = 0; i < events.size(); i++) {
      stringBuilder2.append(events.get(i).id());
      if (i < events.size() - 1) {
        stringBuilder2.append(',');
      }
    }
    stringBuilder2.append(')');
    EventDatabase.readCursor(
        db.query(
            "event_metadata",
            new String[] {"event_id", "name", "value"},
            stringBuilder2.toString(),
            null,
            null,
            null,
            null),
        new MetadataReader(sparseBooleanArray));
    // Entries are replaced in place, so the batch order is kept. Events with no metadata rows stay
    // exactly as they were loaded.
    ListIterator<EventAnalysis> listIterator = events.listIterator();
    while (listIterator.hasNext()) {
      EventAnalysis value = listIterator.next();
      if (!sparseBooleanArray.containsKey(value.id())) {
        continue;
      }
      Event.Builder builder = value.event().toBuilder();
      for (EventDatabase.Metadata metadata : sparseBooleanArray.get(value.id())) {
        builder.addMetadata(metadata.key, metadata.value);
      }
      listIterator.set(new CoinsManager(value.id(), value.destination(), builder.build()));
    }
    return events;
  }
}
