// Stand-in for ExoPlayer's BundleableUtil: lists of bundles to objects and back.
package com.google.android.exoplayer2.util;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BundleableUtil {

    public static <T extends t3.h_2> r9.u_2<T> fromBundleList(t3.h_2.a_2<T> creator, List<Bundle> bundleList) {
        List<T> items = new ArrayList<>();
        for (Bundle bundle : bundleList) {
            items.add(creator.fromBundle_2(bundle));
        }
        return r9.u_2.m(items);
    }

    public static ArrayList<Bundle> toBundleArrayList(List<? extends t3.h_2> bundleableList) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        for (t3.h_2 item : bundleableList) {
            bundles.add(item.c());
        }
        return bundles;
    }
}
