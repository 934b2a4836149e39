// Stand-in for ExoPlayer's BundleableUtil: lists of bundles to objects and back.
package com.google.android.exoplayer2.util;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BundleableUtil {

    public static <T extends t3.Bundleable> r9.ImmutableList<T> fromBundleList(t3.Bundleable.Creator<T> creator, List<Bundle> bundleList) {
        List<T> items = new ArrayList<>();
        for (Bundle bundle : bundleList) {
            items.add(creator.createFromBundle(bundle));
        }
        return r9.ImmutableList.copyOf(items);
    }

    public static ArrayList<Bundle> toBundleArrayList(List<? extends t3.Bundleable> bundleableList) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        for (t3.Bundleable item : bundleableList) {
            bundles.add(item.toBundle());
        }
        return bundles;
    }
}
