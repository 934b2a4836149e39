// Stand-in for the Yandex SDK player copy's default extractors (obfuscated name): nothing decodes here,
// so there are none.
package com.yandex.mobile.ads.impl;

public final class tn0 {

    public static ut[] b() {
        return new ut[0];
    }
}
