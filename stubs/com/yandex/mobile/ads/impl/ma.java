// Stand-in for a Yandex SDK internal the initialization listener calls (obfuscated name); counts the calls.
package com.yandex.mobile.ads.impl;

public final class ma {
    public static int calls;

    public static void b() {
        calls++;
    }
}
