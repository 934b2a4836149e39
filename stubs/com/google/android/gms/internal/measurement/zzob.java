// Stand-in for a play-services-measurement flag holder (no library here): zzb()/zzc() read two flags.
package com.google.android.gms.internal.measurement;

public final class zzob {
    public static boolean first;
    public static boolean second;

    public static boolean zzb() {
        return first;
    }

    public static boolean zzc() {
        return second;
    }
}
