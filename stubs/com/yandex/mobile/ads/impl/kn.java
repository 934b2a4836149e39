// Stand-in for a Yandex SDK wrapper (obfuscated name) built around a ki.
package com.yandex.mobile.ads.impl;

public final class kn {
    public final ki a;

    public kn(ki source) {
        this.a = source;
    }
}
