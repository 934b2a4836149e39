// Stand-in for AdMob's flag registry (no real library here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbdc {
    /** initialize off the calling thread: off, so setup runs where it is called */
    public static final zzbcu zzks = new zzbcu(Boolean.FALSE);

    /** Loads the flags; these are fixed here. */
    public static void zza(Context context) {
    }
}
