// Stand-in for the Yandex SDK player copy's Consumer (obfuscated name): joined to support.Action.
package com.yandex.mobile.ads.impl;

public interface tk extends support.Action {
}
