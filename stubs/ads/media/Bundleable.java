// Stand-in for ExoPlayer's Bundleable (readable name); toBundle and c are one method under two names.
package ads.media;

import android.os.Bundle;

public interface Bundleable extends h_2 {

    Bundle toBundle();

    @Override
    default Bundle c() {
        return toBundle();
    }

    // createFromBundle, restoreFromBundle and fromBundle_2 are one method: an implementer overrides one
    interface Creator<T extends Bundleable> extends h_2.a_2<T> {

        default T createFromBundle(Bundle bundle) {
            return restoreFromBundle(bundle);
        }

        @Override
        default T restoreFromBundle(Bundle bundle) {
            return createFromBundle(bundle);
        }

        @Override
        default T fromBundle_2(Bundle bundle) {
            return createFromBundle(bundle);
        }
    }
}
