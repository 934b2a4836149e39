// Stand-in for a play-services-measurement flag holder (no library here): zzb() reads the flag's value.
package com.google.android.gms.internal.measurement;

public final class zzqe {
    public static boolean value;

    public static boolean zzb() {
        return value;
    }
}
