// Stand-in for ExoPlayer's PlaybackException (obfuscated name); the same thing as ads.media.PlaybackException.
package ads.media;

import android.os.Bundle;

public class y2_2 extends PlaybackException {

    public y2_2(Bundle bundle) {
        super(bundle);
    }
}
