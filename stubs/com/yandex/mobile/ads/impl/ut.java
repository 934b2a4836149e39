// Stand-in for the Yandex SDK player copy's Extractor (obfuscated name), used only as a type.
package com.yandex.mobile.ads.impl;

public interface ut {
}
