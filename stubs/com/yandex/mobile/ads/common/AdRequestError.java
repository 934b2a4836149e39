// Stand-in for Yandex Mobile Ads' AdRequestError (no real library here; loads never fail).
package com.yandex.mobile.ads.common;

public class AdRequestError {
    public String description;

    public String getDescription() {
        return description;
    }
}
