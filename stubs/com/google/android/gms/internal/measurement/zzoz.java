// Stand-in for a play-services-measurement flag holder (no library here): zza() reads the flag's value.
package com.google.android.gms.internal.measurement;

public final class zzoz {
    public static boolean value;

    public static boolean zza() {
        return value;
    }
}
