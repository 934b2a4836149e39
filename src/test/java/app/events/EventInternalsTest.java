/*
 * Tests for the row readers, bundle creators, package-manager readers and validators in app.events
 * and app.validation, plus an ObservableProperty veto. Before each test an in-memory SQLite
 * database is filled with three transport contexts, three events and their metadata rows, and it
 * is closed after the test. Cursor-based objects run either on the whole database or on one query
 * through read. Their list results are flattened by describe into sorted strings, so assertions do
 * not depend on row order. The other tests pass Bundles to createFromBundle, shadowed
 * PackageManager state to extract, and boundary values to isValid.
 */
package app.events;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.HeartRating;
import ads.media.PercentRating;
import ads.media.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import app.validation.RangeValidator;
import app.validation.ValueValidator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The event store's pieces in app/events, the validators and ObservableProperty. */
@RunWith(RobolectricTestRunner.class)
public class EventInternalsTest {
    private SQLiteDatabase db;

    @Before
    public void openDatabase() {
        // Passing null opens an in-memory database, so every test starts from the same rows and
        // nothing persists.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts(_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events(_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT)");
        db.execSQL("CREATE TABLE event_metadata(event_id INTEGER, name TEXT, value TEXT)");
        String extras = Base64.encodeToString(new byte[] {7, 8}, Base64.DEFAULT);
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, ?), (2, 'cct', 0, NULL), (3, 'unused', 1, NULL)", new Object[] {extras});
        db.execSQL("INSERT INTO events VALUES (10, 1, 'first'), (11, 1, 'second'), (12, 2, 'third')");
        // Event 11 has no metadata rows, so it appears with an empty map; event 12 belongs to
        // context 2.
        db.execSQL("INSERT INTO event_metadata VALUES (10, 'a', '1'), (10, 'b', '2'), (12, 'c', '3')");
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    /**
     * The cursor is closed in finally, so it is released even when the mapper throws, as in the
     * unknown-priority case.
     */
    private Object read(SQLiteEventStore.Function mapper, String sql) {
        android.database.Cursor cursor = db.rawQuery(sql, null);
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * A TransportContext becomes "backend priority extras"; anything else is cast to
     * PersistedEvent and becomes "id priority metadata", using its context's priority. Any other
     * type throws ClassCastException.
     */
    private static String describe(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) {
            TransportContext d = o instanceof TransportContext ? (TransportContext) o : ((PersistedEvent) o).getTransportContext();
            out.add(o instanceof TransportContext ? d.backendName + " " + d.priority + " " + Arrays.toString(d.extras)
                    : ((PersistedEvent) o).getId() + " " + d.priority + " " + ((PersistedEvent) o).getEvent().metadata);
        }
        Collections.sort(out);
        return out.toString();
    }

    @Test
    public void databaseRouterReturnsOneContextPerReferencedContextWithExtrasDecoded() {
        // Only contexts 1 and 2 are referenced by events, so unused context 3 is absent.
        assertEquals("[cct DEFAULT null, cct HIGHEST [7, 8]]", describe((List<?>) DatabaseRouter.MODE_0.apply(db)));
    }

    @Test
    public void metadataLoaderGroupsRowsByEventAndFillsTheBatchFromOtherLevels() {
        TransportContext cct = new TransportContext("cct", Priority.HIGHEST, null);
        // With EventStoreConfig(10), the HIGHEST request returns events 10 and 11 plus event 12
        // from the DEFAULT context of the same backend. With EventStoreConfig(1), only event 10 is
        // returned. An unknown backend yields an empty list.
        assertEquals("[10 HIGHEST {a=1, b=2}, 11 HIGHEST {}, 12 DEFAULT {c=3}]",
                describe((List<?>) new EventMetadataLoader(new SQLiteEventStore(new EventStoreConfig(10)), cct).apply(db)));
        assertEquals("[10 HIGHEST {a=1, b=2}]",
                describe((List<?>) new EventMetadataLoader(new SQLiteEventStore(new EventStoreConfig(1)), cct).apply(db)));
        TransportContext none = new TransportContext("none", Priority.DEFAULT, null);
        assertEquals("[]", describe((List<?>) new EventMetadataLoader(new SQLiteEventStore(new EventStoreConfig(5)), none).apply(db)));

        com.google.android.exoplayer2.Format text = new com.google.android.exoplayer2.Format.Builder().build();
        // The other constructor's create(rendererIndex, group, supports) makes one candidate per
        // track. For five tracks, the last has trackIndex 4 and support supports[4] = 0, and it
        // carries the given string as selectedAudioLanguage.
        List<?> candidates = new EventMetadataLoader(new DefaultTrackSelector.Parameters.Builder(new Bundle(), null).build(), "key").create(1, new TrackGroup("t", text, text, text, text, text), new int[] {4, 3, 2, 1, 0});
        assertEquals(5, candidates.size());
        DefaultTrackSelector.TextTrackInfo last = (DefaultTrackSelector.TextTrackInfo) candidates.get(4);
        assertEquals(Arrays.asList(1, 4, 0, "key"), Arrays.asList(last.rendererIndex, last.trackIndex, last.trackFormatSupport, last.selectedAudioLanguage));
    }

    @Test
    public void cursorMappersReadTheirColumns() {
        // KIND_2 maps every row, including context 3, whose stored priority 1 becomes VERY_LOW.
        assertEquals("[cct DEFAULT null, cct HIGHEST [7, 8], unused VERY_LOW null]",
                describe((List<?>) read(RecordMapper.KIND_2, "SELECT * FROM transport_contexts")));
        // KIND_3 returns the first row's id, or 0 when there are no rows. ResultMapper.KIND_0
        // returns the first id, or null on an empty result.
        assertEquals(11L, read(PrimitiveMapper.KIND_3, "SELECT _id FROM events WHERE _id > 10 ORDER BY _id"));
        assertEquals(0L, read(PrimitiveMapper.KIND_3, "SELECT _id FROM events WHERE _id > 99"));
        assertEquals(10L, read(ResultMapper.KIND_0, "SELECT _id FROM events ORDER BY _id"));
        assertNull(read(ResultMapper.KIND_0, "SELECT _id FROM events WHERE _id > 99"));
        db.execSQL("CREATE TABLE parts(data BLOB)");
        db.execSQL("INSERT INTO parts VALUES (?), (?)", new Object[] {new byte[] {1, 2, 3}, new byte[] {4, 5}});
        // MODE_0 joins the BLOB column of every row in order: {1,2,3} followed by {4,5} gives 1 to
        // 5.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, (byte[]) read(ConfigRouter.MODE_0, "SELECT data FROM parts"));
        assertEquals(true, read(DeviceInfoRouter.MODE_0, "SELECT * FROM events"));
        // DeviceInfoRouter.MODE_0 gives true for the events query, which has rows.
        // InstallerRouter.MODE_0 gives false for WHERE 0, which returns no rows.
        assertEquals(false, read(InstallerRouter.MODE_0, "SELECT * FROM parts WHERE 0"));
        try {
            // A priority of 9 has no matching level, so the row is refused with
            // IllegalArgumentException.
            read(RecordMapper.KIND_2, "SELECT 0, 'x', 9, NULL");
            fail("unknown priority accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void bundleCreatorsRebuildRatingsCaptionsTracksAndTimelines() {
        for (com.google.android.exoplayer2.Rating rating : Arrays.asList(new HeartRating(true), new PercentRating(5f), new StarRating(3, 1f), new ThumbRating(false))) {
            // Each rating is rebuilt from its own bundle and must match it both in bundle content
            // and in concrete class.
            com.google.android.exoplayer2.Rating read = (com.google.android.exoplayer2.Rating) ResultMapper.KIND_0.createFromBundle(rating.toBundle());
            assertEquals(rating.toBundle().toString(), read.toBundle().toString());
            assertTrue(rating.getClass().isInstance(read));
        }
        Bundle unknown = new Bundle();
        // Rating type 4 matches none of the handled types, so creation throws with the type in the
        // message.
        unknown.putInt(com.google.android.exoplayer2.Rating.KEY_RATING_TYPE, 4);
        try {
            ResultMapper.KIND_0.createFromBundle(unknown);
            fail("unknown rating accepted");
        } catch (IllegalArgumentException expected) {
            assertEquals("Unknown RatingType: 4", expected.getMessage());
        }
        Bundle caption = new Bundle();
        caption.putCharSequence(Cue.KEY_TEXT, "hi");
        caption.putFloat(Cue.KEY_LINE, 0.5f);
        caption.putInt(Cue.KEY_WINDOW_COLOR, 5);
        Cue c = (Cue) RecordMapper.KIND_2.createFromBundle(caption);
        // Missing keys take defaults: line is -Float.MAX_VALUE and shear is 0. Supplying a window
        // color alone leaves windowColorSet false.
        assertEquals(Arrays.asList("hi", -Float.MAX_VALUE, false, 0f), Arrays.asList(c.text, c.line, c.windowColorSet, c.shearDegrees));

        com.google.android.exoplayer2.Format.Builder format = new com.google.android.exoplayer2.Format.Builder();
        format.sampleMimeType = "video/avc";
        com.google.android.exoplayer2.source.TrackGroup group = new com.google.android.exoplayer2.source.TrackGroup("g", format.build(), format.build());
        ads.media.TrackGroupList.TrackGroup tracks = (ads.media.TrackGroupList.TrackGroup) ConfigRouter.MODE_1.createFromBundle(
                new ads.media.TrackGroupList.TrackGroup(group, true, new int[] {4, 4}, new boolean[] {true, false}).toBundle());
        // The bundle round trip keeps the adaptive flag, the per-track selection flags and an
        // equal media track group.
        assertTrue(tracks.adaptive && tracks.trackSelected[0] && group.equals(tracks.mediaTrackGroup));

        Bundle timeline = new Bundle();
        timeline.putParcelableArrayList(com.google.android.exoplayer2.Timeline.FIELD_WINDOWS, new ArrayList<>(Arrays.asList(new Bundle(), new Bundle())));
        com.google.android.exoplayer2.Timeline.RemotableTimeline read = (com.google.android.exoplayer2.Timeline.RemotableTimeline) InstallerRouter.MODE_0.createFromBundle(timeline);
        // Two empty window bundles and no periods give two windows and zero periods, and the
        // shuffle order defaults to [0, 1].
        assertEquals(Arrays.asList(2, 0, "[0, 1]"), Arrays.asList(read.getWindowCount(), read.getPeriodCount(), Arrays.toString(read.shuffledWindowIndices)));
    }

    @Test
    public void deviceAndInstallerRoutersReadThePackageManager() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no device features and no installer recorded, both readers return an empty string.
        assertEquals("", DeviceInfoRouter.MODE_0.extract(context));
        assertEquals("", InstallerRouter.MODE_0.extract(context));
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WATCH, true);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_AUTOMOTIVE, true);
        // With both the watch and automotive features present, "watch" is reported.
        assertEquals("watch", DeviceInfoRouter.MODE_0.extract(context));
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "store app/x");
        // The space and slash in the installer name are replaced by underscores.
        assertEquals("store_app_x", InstallerRouter.MODE_0.extract(context));
        try {
            // getConstructor throws ClassNotFoundException when the class it loads is not on the
            // test classpath.
            ConfigRouter.MODE_0.getConstructor();
            fail("no FLAC extension here");
        } catch (ClassNotFoundException expected) {
        }
    }

    @Test
    public void checksAcceptAndRefuseAtTheirBounds() {
        List<Object> none = Collections.emptyList(), one = Collections.singletonList("x");
        assertFalse(RangeValidator.ruleZero.isValid(0L));
        assertTrue(RangeValidator.ruleTwo.isValid(0L));
        assertFalse(RangeValidator.ruleEight.isValid(0.0));
        // ValueValidator(5) accepts 1.0 but refuses 1.01, and NaN is refused even with 10.
        assertTrue(new ValueValidator(5).isValid(1.0));
        assertFalse(new ValueValidator(5).isValid(1.01));
        assertFalse(new ValueValidator(10).isValid(Double.NaN));
        assertFalse(ValueValidator.ruleZero.isValid(""));
        assertFalse(RangeValidator.ruleOne.isValid(none));
        assertTrue(ValueValidator.ruleSix.isValid(one));
        assertTrue(InstallerRouter.MODE_3.isValid((Object) null));
        assertFalse(DatabaseRouter.MODE_0.isValid(-1L));
        assertFalse(ResultMapper.KIND_6.isValid(""));
        try {
            // ruleSix dereferences its argument, so a null list throws instead of returning false.
            ValueValidator.ruleSix.isValid(null);
            fail("null list accepted");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void observablePropertyVetoesAChangeWhenBeforeChangeSaysNo() {
        List<String> changes = new ArrayList<>();
        // beforeChange returning false vetoes the write: the empty string leaves "start" in place,
        // and afterChange runs only for the accepted change.
        observable.ObservableProperty<String> name = new observable.ObservableProperty<String>("start") {
            @Override
            public boolean beforeChange(kotlin.reflect.KProperty<?> property, String oldValue, String newValue) {
                return !newValue.isEmpty();
            }

            @Override
            public void afterChange(kotlin.reflect.KProperty<?> property, String oldValue, String newValue) {
                changes.add(oldValue + ">" + newValue);
            }
        };
        // The property reference is only passed through to the callbacks; thisRef is null
        // throughout.
        kotlin.reflect.KProperty<?> property = new kotlin.jvm.internal.PropertyReference0Impl(Object.class, "name", "getName()Ljava/lang/String;", 0);
        name.setValue(null, property, "");
        assertEquals("start", name.getValue(null, property));
        name.setValue(null, property, "next");
        assertEquals("next", name.getValue(null, property));
        assertEquals(Collections.singletonList("start>next"), changes);
    }
}
