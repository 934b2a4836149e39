// Stand-in for MediaItem's creator (obfuscated name); MediaItemFactory is the same creator.
package ads.media;

import android.os.Bundle;

public final class p1_2 implements h_2.a_2<q1_2> {

    @Override
    public q1_2 fromBundle_2(Bundle bundle) {
        return (q1_2) MediaItemFactory.RULE_TYPE_0.createFromBundle(bundle);
    }
}
