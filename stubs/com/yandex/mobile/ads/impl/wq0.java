// Stand-in for a Yandex SDK player-copy value read from a bundle (obfuscated name); it keeps the bundle.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class wq0 implements wf {
    public final Bundle a;

    public wq0(Bundle bundle) {
        this.a = bundle;
    }
}
