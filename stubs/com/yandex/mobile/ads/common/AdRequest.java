// Stand-in for Yandex Mobile Ads' AdRequest (no real library here).
package com.yandex.mobile.ads.common;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
