// Stand-in for ExoPlayer's ColorInfo creator (obfuscated name); ArgumentCheck's non-zero tags are the
// same creator.
package t3;

import android.os.Bundle;

public final class u1_2 implements t3.Bundleable.Creator<s5.b_2> {

    @Override
    public s5.b_2 createFromBundle(Bundle bundle) {
        return (s5.b_2) ads.media.ArgumentCheck.variant1.createFromBundle(bundle);
    }
}
