// Stand-in for UMP's "form loaded: show it" step of loadAndShowConsentFormIfRequired (no real library here).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public class zzbl {
    public final ConsentForm.OnConsentFormDismissedListener dismissedListener;

    public zzbl(Activity activity, ConsentForm.OnConsentFormDismissedListener dismissedListener) {
        this.dismissedListener = dismissedListener;
    }

    /** No form to show: the flow ends as dismissed without error. */
    public void zza() {
        dismissedListener.onConsentFormDismissed(null);
    }
}
