// Stand-in for UMP's consent form loader (no real library here; no form is ever required).
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;

public class zzbn {
    /** loadAndShowConsentFormIfRequired: nothing is required, so the flow ends at once. */
    public void zzb(zzbl onLoaded, ConsentForm.OnConsentFormDismissedListener onFailure) {
        onLoaded.zza();
    }
}
