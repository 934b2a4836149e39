// Stand-in for a Yandex SDK function type (obfuscated name).
package com.yandex.mobile.ads.impl;

public interface vx {
    Object apply(Object input);
}
