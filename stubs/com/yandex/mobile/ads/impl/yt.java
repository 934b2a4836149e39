// Stand-in for the Yandex SDK player copy's ExtractorsFactory (obfuscated name).
package com.yandex.mobile.ads.impl;

public interface yt {
    ut[] a();
}
