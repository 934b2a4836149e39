// Stand-in for AdMob's AdError (no real library here).
package com.google.android.gms.ads;

public class AdError {
    public String message;

    /**
     * This is null unless set, while AdMob's AdError gets its message from its constructor.
     */
    public String getMessage() {
        return message;
    }
}
