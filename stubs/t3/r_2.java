// Stand-in for ExoPlayer's ExoPlayer interface (obfuscated name); b_2 is its builder (t: build called).
package t3;

import android.content.Context;

public interface r_2 extends ads.media.c3_2 {

    final class b_2 {
        public final Context a;
        public boolean t;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
