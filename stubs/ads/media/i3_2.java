// Stand-in for ExoPlayer's Rating (obfuscated name, as PercentRating's base): writes itself with c().
package ads.media;

import android.os.Bundle;

public abstract class i3_2 extends t3.i3_2 {

    @Override
    public abstract Bundle c();

    @Override
    public Bundle toBundle() {
        return c();
    }
}
