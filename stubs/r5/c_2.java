// Stand-in for ExoPlayer's BundleableUtil (obfuscated name): lists of bundles to objects and back.
package r5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {

    public static <T extends t3.h_2> r9.u_2<T> a(t3.h_2.a_2<T> creator, List<Bundle> bundles) {
        List<T> items = new ArrayList<>();
        for (Bundle bundle : bundles) {
            items.add(creator.fromBundle_2(bundle));
        }
        return r9.u_2.m(items);
    }

    public static ArrayList<Bundle> b(List<? extends t3.h_2> items) {
        ArrayList<Bundle> bundles = new ArrayList<>();
        for (t3.h_2 item : items) {
            bundles.add(item.c());
        }
        return bundles;
    }
}
