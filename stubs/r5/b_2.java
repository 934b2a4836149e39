// Stand-in for ExoPlayer's BundleUtil (obfuscated name): the list a binder would serve is kept in the bundle itself.
package r5;

import android.os.Bundle;

import java.util.ArrayList;

public final class b_2 {
    public static ArrayList<Bundle> a(Bundle bundle, String key) {
        return bundle.getParcelableArrayList(key);
    }
}
