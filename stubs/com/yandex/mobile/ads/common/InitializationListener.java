// Stand-in for Yandex Mobile Ads' InitializationListener (no real library here).
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
