// Stand-in for AdMob's logger (no real library here).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzcbn {
    public static void zze(String message) {
        Log.i("Ads", message);
    }

    public static void zzk(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
