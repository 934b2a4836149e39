// Stand-in for the Yandex SDK player copy's Consumer (obfuscated name): joined to com.google.android.exoplayer2.util.Consumer.
package com.yandex.mobile.ads.impl;

public interface tk extends com.google.android.exoplayer2.util.Consumer {
}
