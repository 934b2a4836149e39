// Stand-in for MediaItem's creator (obfuscated name); MediaItemFactory is the same creator.
package ads.media;

import android.os.Bundle;
import t3.Bundleable;

public final class p1_2 implements Bundleable.Creator<q1_2> {

    @Override
    public q1_2 createFromBundle(Bundle bundle) {
        return (q1_2) MediaItemFactory.RULE_TYPE_0.createFromBundle(bundle);
    }
}
