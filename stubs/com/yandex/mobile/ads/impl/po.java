// Stand-in for a Yandex SDK player-copy value read from a bundle (obfuscated name); its c_2 keeps the bundle.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class po {

    public static final class c_2 implements wf {
        public final Bundle a;

        private c_2(Bundle bundle) {
            this.a = bundle;
        }

        public static wf c(Bundle bundle) {
            return new c_2(bundle);
        }
    }
}
