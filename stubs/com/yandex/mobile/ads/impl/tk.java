// Stand-in for the Yandex SDK player copy's Consumer (obfuscated name): joined to r5.i_2.
package com.yandex.mobile.ads.impl;

public interface tk extends r5.i_2 {
}
