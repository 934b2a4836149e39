/*
 * Collects installer and timeline data behind one mode-keyed class. extract returns the installing
 * package name for the running app, passed through FirebaseCommonRegistrar.safeValue, or an empty
 * string when none is recorded. createFromBundle rebuilds a remotable Timeline from binder-held
 * window and period lists, apply advances a cursor by one row, and fromBundle wraps a bundle in a
 * new wq0. The two isValid methods switch on the mode fixed at construction; the other methods
 * ignore it.
 */
package app.events;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.FirebaseCommonRegistrar;
import com.yandex.mobile.ads.impl.wf;
import com.yandex.mobile.ads.impl.wq0;

import java.util.List;

import platform.LibraryVersion;

import r9.RegularImmutableList;

import com.google.android.exoplayer2.Timeline;

/**
 * The constants below are shared instances for the modes in use; modes 1, 4 and 14 have none,
 * though the public constructor accepts any int.
 */
public final class InstallerRouter implements
        LibraryVersion.VersionExtractor, SQLiteEventStore.Function, validation.Predicate, validation.Validator, t3.Bundleable.Creator, wf.a_2 {

    public static final InstallerRouter MODE_0 = new InstallerRouter(0);
    public static final InstallerRouter MODE_2 = new InstallerRouter(2);
    public static final InstallerRouter MODE_3 = new InstallerRouter(3);
    public static final InstallerRouter MODE_5 = new InstallerRouter(5);
    public static final InstallerRouter MODE_6 = new InstallerRouter(6);
    public static final InstallerRouter MODE_7 = new InstallerRouter(7);
    public static final InstallerRouter MODE_8 = new InstallerRouter(8);
    public static final InstallerRouter MODE_9 = new InstallerRouter(9);
    public static final InstallerRouter MODE_10 = new InstallerRouter(10);
    public static final InstallerRouter MODE_11 = new InstallerRouter(11);
    public static final InstallerRouter MODE_12 = new InstallerRouter(12);
    public static final InstallerRouter MODE_13 = new InstallerRouter(13);
    public static final InstallerRouter MODE_15 = new InstallerRouter(15);
    public static final InstallerRouter MODE_16 = new InstallerRouter(16);
    public static final InstallerRouter MODE_17 = new InstallerRouter(17);

    public final int mode;

    public InstallerRouter(int mode) {
        this.mode = mode;
    }

    // LibraryVersion.VersionExtractor
    @Override
    public String extract(Object o) {
        Context context = (Context) o;

        PackageManager manager = context.getPackageManager();
        String packageName = context.getPackageName();

        // The package manager returns null when it has no installer on record for this package,
        // which is mapped to an empty string below.
        String installerPackageName = manager.getInstallerPackageName(packageName);
        return installerPackageName != null
                ? FirebaseCommonRegistrar.safeValue(installerPackageName)
                : "";
    }

    // validation.Predicate
    @Override
    public final boolean isValid(Object object) {
        // Mode 3 accepts any object, including null. Modes 4 and 7 need a non-empty String, modes
        // 6, 14 and 15 a non-negative Long, and every other mode a Double within 0.0 to 1.0
        // inclusive, e.g. 1.0 passes and -0.1 fails.
        switch (this.mode) {
            case 3: return true;
            case 4: return ((String) object).length() >= 1;
            case 6: return (Long) object >= 0L;
            case 7: return ((String) object).length() >= 1;
            case 14: return (Long) object >= 0L;
            case 15: return (Long) object >= 0L;
            default: {
                double value = (Double) object;
                return value >= 0.0 && value <= 1.0;
            }
        }
    }

    // t3.Bundleable.Creator
    @Override
    public final t3.Bundleable createFromBundle(Bundle bundle) {
        // Windows and periods are each rebuilt from a binder stored in the bundle, using the
        // matching CREATOR to turn every entry back into an object.
        r9.ImmutableList primary = Timeline.fromBundleListRetriever(Timeline.Window.CREATOR, com.google.android.exoplayer2.util.BundleUtil.getBinder(bundle, Timeline.FIELD_WINDOWS));
        r9.ImmutableList secondary = Timeline.fromBundleListRetriever(Timeline.Period.CREATOR, com.google.android.exoplayer2.util.BundleUtil.getBinder(bundle, Timeline.FIELD_PERIODS));
        int[] indices = bundle.getIntArray(Timeline.FIELD_SHUFFLED_WINDOW_INDICES);
        // With no stored array, the indices are the identity over primary's count: a count of 3
        // gives {0, 1, 2}. This cast requires primary to be a RegularImmutableList.
        if (indices == null) {
            // Without stored indices, use the natural order of the first list.
            int count = ((RegularImmutableList) primary).size;
            indices = new int[count];
            for (int i = 0; i < count; i++) {
                indices[i] = i;
            }
        }
        // The arguments go in the order windows, periods, shuffled window indices.
        return new Timeline.RemotableTimeline(primary, secondary, indices);
    }

    // validation.Validator
    @Override
    public final boolean isValid(List objects) {
        // Every branch returns true only for a list with at least one element.
        switch (this.mode) {
            case 5: return objects.size() >= 1;
            case 8: return objects.size() >= 1;
            case 9: return objects.size() >= 1;
            case 10: return objects.size() >= 1;
            case 11: return objects.size() >= 1;
            case 12: return objects.size() >= 1;
            default: return objects.size() >= 1;
        }
    }

    // SQLiteEventStore.Function
    @Override
    public Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        // Moves the cursor forward one row and returns whether that row exists, so an unread
        // cursor yields true when it has any rows but is left positioned on the first one.
        return cursor.moveToNext();
    }

    // com.yandex.mobile.ads.impl.wf.a_2
    @Override
    public wf fromBundle(Bundle bundle) {
        // Each call returns a new wq0 built from the given bundle.
        return new wq0(bundle);
    }
}
