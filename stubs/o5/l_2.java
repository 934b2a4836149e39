// Stand-in for ExoPlayer's DefaultTrackSelector (obfuscated name): its Parameters (d_2) keep the bundle they are built from.
package o5;

import android.os.Bundle;

public final class l_2 {

    public static final class d_2 implements t3.Bundleable {
        public final Bundle a;

        d_2(Bundle a) {
            this.a = a;
        }

        @Override
        public Bundle toBundle() {
            return new Bundle(a);
        }

        public static final class a_2 {
            final Bundle a;

            public a_2(Bundle bundle, Object unused) {
                a = new Bundle(bundle);
            }

            public d_2 a() {
                return new d_2(a);
            }
        }
    }
}
