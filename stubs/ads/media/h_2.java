// Stand-in for ExoPlayer's Bundleable (obfuscated name); the same thing as t3.h_2 and ads.media.Bundleable.
package ads.media;

import android.os.Bundle;

public interface h_2 extends t3.h_2 {

    // the creator; Bundleable.Creator is the same thing
    interface a_2<T extends h_2> extends t3.h_2.a_2<T> {

        default T restoreFromBundle(Bundle bundle) {
            return fromBundle_2(bundle);
        }
    }
}
