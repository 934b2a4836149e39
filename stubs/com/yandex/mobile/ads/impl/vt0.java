// Stand-in for a Yandex SDK impression receiver (obfuscated name): it keeps the impression it is given.
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.common.ImpressionData;

public final class vt0 {
    public ImpressionData a;

    public static void b(vt0 receiver, ImpressionData impression) {
        receiver.a = impression;
    }
}
