// Stand-in for AdMob's flag reader (no real library here).
package com.google.android.gms.internal.ads;

public class zzbda {
    public Object zza(zzbcu flag) {
        return flag.zze();
    }
}
