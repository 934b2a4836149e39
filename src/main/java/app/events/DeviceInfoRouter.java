/*
 * Answers several small device and storage questions through one mode-keyed class. extract names
 * the device form factor from system features, apply reports whether a cursor has any rows, and
 * createFromBundle rebuilds a ThumbRating. The two isValid methods switch on the mode fixed at
 * construction to check single values or lists; the other methods ignore the mode.
 */
package app.events;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.List;

import platform.LibraryVersion;

import com.google.android.exoplayer2.ThumbRating;

/**
 * Shared instances below cover modes 0 to 17, and the public constructor accepts any int.
 */
public final class DeviceInfoRouter implements
        LibraryVersion.VersionExtractor, SQLiteEventStore.Function, validation.Predicate, validation.Validator, t3.Bundleable.Creator {

    public static final DeviceInfoRouter MODE_0 = new DeviceInfoRouter(0);
    public static final DeviceInfoRouter MODE_1 = new DeviceInfoRouter(1);
    public static final DeviceInfoRouter MODE_2 = new DeviceInfoRouter(2);
    public static final DeviceInfoRouter MODE_3 = new DeviceInfoRouter(3);
    public static final DeviceInfoRouter MODE_4 = new DeviceInfoRouter(4);
    public static final DeviceInfoRouter MODE_5 = new DeviceInfoRouter(5);
    public static final DeviceInfoRouter MODE_6 = new DeviceInfoRouter(6);
    public static final DeviceInfoRouter MODE_7 = new DeviceInfoRouter(7);
    public static final DeviceInfoRouter MODE_8 = new DeviceInfoRouter(8);
    public static final DeviceInfoRouter MODE_9 = new DeviceInfoRouter(9);
    public static final DeviceInfoRouter MODE_10 = new DeviceInfoRouter(10);
    public static final DeviceInfoRouter MODE_11 = new DeviceInfoRouter(11);
    public static final DeviceInfoRouter MODE_12 = new DeviceInfoRouter(12);
    public static final DeviceInfoRouter MODE_13 = new DeviceInfoRouter(13);
    public static final DeviceInfoRouter MODE_14 = new DeviceInfoRouter(14);
    public static final DeviceInfoRouter MODE_15 = new DeviceInfoRouter(15);
    public static final DeviceInfoRouter MODE_16 = new DeviceInfoRouter(16);
    public static final DeviceInfoRouter MODE_17 = new DeviceInfoRouter(17);

    public final int mode;

    public DeviceInfoRouter(int mode) {
        this.mode = mode;
    }

    // LibraryVersion.VersionExtractor
    @Override
    public String extract(Object o) {
        // Features are checked in a fixed order and the first match wins, e.g. a device reporting
        // both the television and automotive features returns "tv".
        Context context = (Context) o;
        int apiLevel = Build.VERSION.SDK_INT;
        PackageManager manager = context.getPackageManager();
        if (manager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            return "tv";
        }

        manager = context.getPackageManager();
        if (manager.hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            return "watch";
        }

        manager = context.getPackageManager();
        if (manager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            return "auto";
        }

        // The embedded feature is queried only on API level 26 and above.
        if (apiLevel >= 26) {
            manager = context.getPackageManager();
            if (manager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
                return "embedded";
            }
        }

        // An empty string means none of the four features matched.
        return "";
    }

    // SQLiteEventStore.Function
    @Override
    public Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        // True when the result has one or more rows; the cursor position is not changed and the
        // cursor is left open.
        return cursor.getCount() > 0;
    }

    // validation.Predicate
    @Override
    public boolean isValid(Object object) {
        // Mode 3 returns true for any object, including null, since it never casts. Modes 4, 6, 7
        // and 11 and the default need a non-empty String, and modes 13 to 16 need a non-negative
        // Long.
        switch (this.mode) {
            case 3: return true;
            case 4: return ((String) object).length() >= 1;
            case 6: return ((String) object).length() >= 1;
            case 7: return ((String) object).length() >= 1;
            case 11: return ((String) object).length() >= 1;
            case 13: return (Long) object >= 0L;
            case 14: return (Long) object >= 0L;
            case 15: return (Long) object >= 0L;
            case 16: return (Long) object >= 0L;
            default: return ((String) object).length() >= 1;
        }
    }

    // t3.Bundleable.Creator
    @Override
    public final t3.Bundleable createFromBundle(Bundle bundle) {
        // The stored rating type must be 3; a missing key reads as -1, which fails checkArgument
        // and throws IllegalArgumentException before anything is built.
        com.google.android.exoplayer2.util.Assertions.checkArgument(bundle.getInt(com.google.android.exoplayer2.Rating.KEY_RATING_TYPE, -1)
                == 3);
        // ThumbRating.FIELD_IS_THUMBS_UP is read only when ThumbRating.FIELD_RATED is true; otherwise the no-argument constructor is used.
        return (bundle.getBoolean(ThumbRating.FIELD_RATED, false)
                ? new ThumbRating(
                bundle.getBoolean(ThumbRating.FIELD_IS_THUMBS_UP, false))
                : new ThumbRating());
    }

    // validation.Validator
    @Override
    public final boolean isValid(List objects) {
        // All branches share one rule: true for a non-empty list, false for an empty one.
        switch (this.mode) {
            case 5: return objects.size() >= 1;
            case 8: return objects.size() >= 1;
            case 9: return objects.size() >= 1;
            case 10: return objects.size() >= 1;
            default: return objects.size() >= 1;
        }
    }
}
