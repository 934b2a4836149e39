// Stand-in for a Yandex SDK type (obfuscated name), used only as kn's input.
package com.yandex.mobile.ads.impl;

public interface ki {
}
