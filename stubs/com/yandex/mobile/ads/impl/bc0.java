// Stand-in for a Yandex SDK player-copy value read from a bundle (obfuscated name); it and its b_2 keep
// the bundle.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class bc0 implements wf {
    public final Bundle a;

    private bc0(Bundle bundle) {
        this.a = bundle;
    }

    public static wf b(Bundle bundle) {
        return new bc0(bundle);
    }

    public static final class b_2 implements wf {
        public final Bundle a;

        private b_2(Bundle bundle) {
            this.a = bundle;
        }

        public static wf b(Bundle bundle) {
            return new b_2(bundle);
        }
    }
}
