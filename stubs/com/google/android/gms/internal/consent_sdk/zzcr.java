// Stand-in for UMP's thread check (no real library here).
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public class zzcr {
    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper())
            throw new IllegalStateException("Method must be called on the main thread.");
    }
}
