// Stand-in for a Yandex SDK player-copy value read from a bundle (obfuscated name); it keeps the bundle.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class wf1 implements wf {
    public final Bundle a;

    private wf1(Bundle bundle) {
        this.a = bundle;
    }

    public static wf b(Bundle bundle) {
        return new wf1(bundle);
    }
}
