// Stand-in for the Yandex SDK's own player copy's Bundleable (obfuscated name).
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public interface wf {

    interface a_2 {
        wf fromBundle(Bundle bundle);
    }
}
