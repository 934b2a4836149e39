// Stand-in for AdMob's initialization flags (no real library here).
package com.google.android.gms.internal.ads;

public class zzbet {
    public static final zzbcu zza = new zzbcu(Boolean.FALSE);
    public static final zzbcu zzb = new zzbcu(Boolean.FALSE);
}
