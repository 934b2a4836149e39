// Stand-in for a Yandex SDK player-copy value read from a bundle (obfuscated name); it keeps the bundle.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class ty implements wf {
    public final Bundle a;

    private ty(Bundle bundle) {
        this.a = bundle;
    }

    public static wf d(Bundle bundle) {
        return new ty(bundle);
    }
}
