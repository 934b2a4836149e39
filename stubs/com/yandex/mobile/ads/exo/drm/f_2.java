// Stand-in for the Yandex SDK player copy's DRM event dispatcher (obfuscated name); counts its events.
package com.yandex.mobile.ads.exo.drm;

public final class f_2 {

    public static class a_2 {
        public int events;

        public void c() {
            events++;
        }
    }
}
