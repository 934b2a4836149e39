/*
 * Supplies callbacks for several library interfaces through one class whose instances are each
 * fixed to an integer mode. getConstructor loads a FLAC extractor constructor by reflection, apply
 * joins the blob rows of a cursor into one byte array, and d does nothing. The two isValid methods
 * check single values and lists, and createFromBundle rebuilds a track-group or track-selector
 * parameters object from a Bundle. Only those three methods read the mode; the shared constants
 * below carry no mutable state.
 */
package app.events;

import android.database.Cursor;
import android.os.Bundle;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ads.media.TrackGroupList;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupCreator;

public final class ConfigRouter implements SQLiteEventStore.Function, t3.Bundleable.Creator, com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, wc.c_2.a_2, validation.Predicate, validation.Validator {

    /**
     * One shared instance per mode this class uses; there are no constants for 3 and 15, but the
     * public constructor accepts any int.
     */
    public static final ConfigRouter MODE_0 = new ConfigRouter(0);
    public static final ConfigRouter MODE_1 = new ConfigRouter(1);
    public static final ConfigRouter MODE_2 = new ConfigRouter(2);
    public static final ConfigRouter MODE_4 = new ConfigRouter(4);
    public static final ConfigRouter MODE_5 = new ConfigRouter(5);
    public static final ConfigRouter MODE_6 = new ConfigRouter(6);
    public static final ConfigRouter MODE_7 = new ConfigRouter(7);
    public static final ConfigRouter MODE_8 = new ConfigRouter(8);
    public static final ConfigRouter MODE_9 = new ConfigRouter(9);
    public static final ConfigRouter MODE_10 = new ConfigRouter(10);
    public static final ConfigRouter MODE_11 = new ConfigRouter(11);
    public static final ConfigRouter MODE_12 = new ConfigRouter(12);
    public static final ConfigRouter MODE_13 = new ConfigRouter(13);
    public static final ConfigRouter MODE_14 = new ConfigRouter(14);
    public static final ConfigRouter MODE_16 = new ConfigRouter(16);
    public static final ConfigRouter MODE_17 = new ConfigRouter(17);

    /**
     * Read only by the switches in the two isValid methods and in createFromBundle.
     */
    public final int mode;

    public ConfigRouter(int mode) {
        this.mode = mode;
    }

    // DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    @Override
    public Constructor getConstructor() throws
            ClassNotFoundException,
            IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException {
        // Stays null when isAvailable returns false, null or a non-Boolean, because
        // Boolean.TRUE.equals accepts only a true Boolean; callers then receive null. A missing
        // class throws ClassNotFoundException instead.
        Constructor<? extends com.google.android.exoplayer2.extractor.Extractor> constructor = null;
        // The FLAC extractor is only offered when its native library is available.
        if (Boolean.TRUE.equals(
                Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            // Looks up the public constructor that takes a single int argument; asSubclass fails
            // if the class is not an Extractor.
            constructor =
                    Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                            .asSubclass(com.google.android.exoplayer2.extractor.Extractor.class)
                            .getConstructor(int.class);
        }
        return constructor;
    }

    // SQLiteEventStore.Function
    @Override
    public final Object apply(Object object) {
        // Reads from the cursor's current position to its end, so a cursor already advanced past
        // some rows loses them; the cursor is left open.
        Cursor cursor = (Cursor) object;

        List<byte[]> chunks = new ArrayList<>();
        // Two passes are used so the result can be allocated once at its exact size, e.g. blobs of
        // 3 and 5 bytes give an 8-byte array with the second blob copied at offset 3.
        int size = 0;
        while (cursor.moveToNext()) {
            byte[] bytes = cursor.getBlob(0);
            chunks.add(bytes);
            size += bytes.length;
        }

        byte[] result = new byte[size];
        int offset = 0;
        for (int i = 0; i < chunks.size(); i += 1) {
            byte[] bytes = chunks.get(i);
            System.arraycopy(bytes, 0, result, offset, bytes.length);
            offset += bytes.length;
        }

        return result;
    }

    // validation.Predicate
    @Override
    public final boolean isValid(Object object) {
        // Modes 5, 10 and 14 need a non-empty String, modes 9 and 11 a Double within 0.0 to 1.0
        // inclusive (0.5 passes, 1.2 fails), and every other mode a non-negative Long; an object
        // of another type throws ClassCastException.
        switch (this.mode) {
            case 5: return ((String) object).length() >= 1;
            case 9: {
                double value = (Double) object;
                return value >= 0.0 && value <= 1.0;
            }
            case 10: return ((String) object).length() >= 1;
            case 11: {
                double value = (Double) object;
                return value >= 0.0 && value <= 1.0;
            }
            case 14: return ((String) object).length() >= 1;
            default: return (Long) object >= 0L;
        }
    }

    // wc.c_2.a_2
    @Override
    public final void d(jd.f_2 value) {
        // Noop.
    }

    // t3.Bundleable.Creator
    @Override
    public final t3.Bundleable createFromBundle(Bundle bundle) {
        // Mode 1 builds a TrackGroupList.TrackGroup; every other mode builds DefaultTrackSelector
        // parameters from the same bundle.
        switch (this.mode) {
            case 1:
                t3.Bundleable.Creator<TrackGroup> creator = TrackGroup.CREATOR;
                Bundle bundle2 = bundle.getBundle(TrackGroupList.TrackGroup.FIELD_MEDIA_TRACK_GROUP);
                // The nested track-group bundle is required; a missing key throws
                // NullPointerException here instead of later inside the creator.
                Objects.requireNonNull(bundle2);
                TrackGroup group = (TrackGroup) ((TrackGroupCreator) creator).createFromBundle(bundle2);
                // Adaptive defaults to false, and missing support or selection arrays become
                // zero-filled arrays sized to the group, e.g. a 3-track group gives {0, 0, 0} and
                // {false, false, false}.
                return new TrackGroupList.TrackGroup(group,
                        bundle.getBoolean(TrackGroupList.TrackGroup.FIELD_ADAPTIVE, false),
                        q9.MoreObjects.firstNonNull(bundle.getIntArray(TrackGroupList.TrackGroup.FIELD_TRACK_SUPPORT),
                                new int[group.length]),
                        q9.MoreObjects.firstNonNull(bundle.getBooleanArray(TrackGroupList.TrackGroup.FIELD_TRACK_SELECTED),
                                new boolean[group.length]));
            default:
                return new DefaultTrackSelector.Parameters.Builder(bundle, null).build();
        }
    }

    // validation.Validator
    @Override
    public final boolean isValid(List objects) {
        // Every branch applies the same rule: true for a list with one or more elements, false for
        // an empty one.
        switch (this.mode) {
            case 6: return objects.size() >= 1;
            case 7: return objects.size() >= 1;
            case 8: return objects.size() >= 1;
            case 12: return objects.size() >= 1;
            case 13: return objects.size() >= 1;
            case 16: return objects.size() >= 1;
            default: return objects.size() >= 1;
        }
    }
}
