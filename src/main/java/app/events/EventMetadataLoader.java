package app.events;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import checks.Arguments;

import collections.FixedCollection;
import r9.ImmutableList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

// Shared callback; what owner and extra hold depends on which interface is used.
public final class EventMetadataLoader
    implements SQLiteEventStore.Function, DefaultTrackSelector.TrackInfo.Factory {

  public final Object owner;

  public final Object extra;

  public EventMetadataLoader(Object owner, Object extra) {
    this.owner = owner;
    this.extra = extra;
  }

  /**
   * Builds one TextTrackInfo per track of the group, in index order. formatSupport must hold at
   * least trackGroup.length entries, or the loop throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
    DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) owner;
    String selectedAudioLanguage = (String) extra;
    Arguments.requireNonNegative(4, "initialCapacity");
    // Starts with room for four track infos, so the fifth one triggers the first grow. The list is
    // cut to count, so an empty group gives an empty list.
    Object[] objects = new Object[4];
    int count = 0;
    for (int index = 0; index < trackGroup.length; index++) {
      DefaultTrackSelector.TextTrackInfo trackInfo =
          new DefaultTrackSelector.TextTrackInfo(
              rendererIndex,
              trackGroup,
              index,
              parameters,
              formatSupport[index],
              selectedAudioLanguage);
      int next = count + 1;
      if (objects.length < next) {
        objects = Arrays.copyOf(objects, FixedCollection.Builder.grow(objects.length, next));
      }
      objects[count] = trackInfo;
      count = next;
    }
    return ImmutableList.asImmutableList(objects, count);
  }

  @Override
  public final Object apply(Object database) {
    SQLiteEventStore store = (SQLiteEventStore) owner;
    TransportContext transportContext = (TransportContext) extra;
    SQLiteDatabase db = (SQLiteDatabase) database;
    // The context's own priority is loaded first, so it can fill the whole batch before any other
    // priority is asked.
    List<PersistedEvent> events = store.loadEvents(db, transportContext, store.config.getLoadBatchSize());
    // Fill the remaining room in the batch with events of the other priorities.
    for (Priority priority : Priority.values()) {
      if (priority != transportContext.getPriority()) {
        // Recomputed on each pass. With a batch size of 100 and 70 already loaded, the next
        // priority is asked for at most 30, and the loop stops once nothing is left.
        int remaining = store.config.getLoadBatchSize() - events.size();
        if (remaining <= 0) {
          break;
        }
        events.addAll(store.loadEvents(db, transportContext.withPriority(priority), remaining));
      }
    }
    HashMap<Long, Set<SQLiteEventStore.Metadata>> metadataIndex = new HashMap<>();
    // Ids are appended as numbers, separated by commas, so ids 3 and 7 give "event_id IN (3,7)".
    StringBuilder whereClause = new StringBuilder("event_id IN (");
    for (int i = 0; i < events.size(); i++) {
      whereClause.append(events.get(i).getId());
      if (i < events.size() - 1) {
        whereClause.append(',');
      }
    }
    whereClause.append(')');
    SQLiteEventStore.tryWithCursor(
        db.query(
            "event_metadata",
            new String[] {"event_id", "name", "value"},
            whereClause.toString(),
            null,
            null,
            null,
            null),
        new MetadataReader(metadataIndex));
    // Entries are replaced in place, so the batch order is kept. Events with no metadata rows stay
    // exactly as they were loaded.
    ListIterator<PersistedEvent> listIterator = events.listIterator();
    while (listIterator.hasNext()) {
      PersistedEvent persistedEvent = listIterator.next();
      if (!metadataIndex.containsKey(persistedEvent.getId())) {
        continue;
      }
      EventInternal.Builder builder = persistedEvent.getEvent().toBuilder();
      for (SQLiteEventStore.Metadata metadata : metadataIndex.get(persistedEvent.getId())) {
        builder.addMetadata(metadata.key, metadata.value);
      }
      listIterator.set(new AutoValue_PersistedEvent(persistedEvent.getId(), persistedEvent.getTransportContext(), builder.build()));
    }
    return events;
  }
}
