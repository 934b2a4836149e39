// Stand-in for ExoPlayer's TrackGroup creator (obfuscated name): rebuilds a t4.a1_2 from its bundle.
package t4;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class z0_2 implements t3.Bundleable.Creator<a1_2> {

    @Override
    @SuppressWarnings("unchecked")
    public a1_2 createFromBundle(Bundle bundle) {
        List<Bundle> formats = bundle.getParcelableArrayList(a1_2.f);
        List<t3.Bundleable> list = formats == null ? new ArrayList<>() : com.google.android.exoplayer2.util.BundleableUtil.fromBundleList(t3.h1_2.c, formats);
        return new a1_2(bundle.getString(a1_2.g, ""), list.toArray(new ads.media.i1_2[0]));
    }
}
