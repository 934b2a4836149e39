// Stand-in for an AdMob feature flag (no real library here).
package com.google.android.gms.internal.ads;

public class zzbcu {
    public final Object value;

    public zzbcu(Object value) {
        this.value = value;
    }

    /** the flag's value */
    public Object zze() {
        return value;
    }
}
