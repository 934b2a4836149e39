// Stand-in for ExoPlayer's BundleUtil: the list a binder would serve is kept in the bundle itself, so
// getBinder hands back that list of bundles.
package com.google.android.exoplayer2.util;

import android.os.Bundle;

import java.util.ArrayList;

public final class BundleUtil {
    public static ArrayList<Bundle> getBinder(Bundle bundle, String key) {
        return bundle.getParcelableArrayList(key);
    }
}
