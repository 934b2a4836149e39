// Stand-in for UMP's UserMessagingPlatform internals (no real library here).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public class zza {
    public static zza instance;

    public final ConsentInformation consentInformation = new ConsentInformation();
    public final zzbn formLoader = new zzbn();

    /** the process-wide instance */
    public static synchronized zza zza(Context context) {
        if (instance == null) instance = new zza();
        return instance;
    }

    /** the ConsentInformation */
    public ConsentInformation zzb() {
        return consentInformation;
    }

    /** the consent form loader */
    public zzbn zzc() {
        return formLoader;
    }
}
