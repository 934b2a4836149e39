// Stand-in for a Yandex SDK player-copy extractor (obfuscated name); c() is its factory: one new extractor.
package com.yandex.mobile.ads.impl;

public final class q81 implements ut {

    public static ut[] c() {
        return new ut[] {new q81()};
    }
}
