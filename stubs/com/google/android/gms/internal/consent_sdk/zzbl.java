// Stand-in for UMP's "form loaded: show it" step of loadAndShowConsentFormIfRequired (no real library here).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

public class zzbl {
    public final p9.b_2.a_2 dismissedListener;

    public zzbl(Activity activity, p9.b_2.a_2 dismissedListener) {
        this.dismissedListener = dismissedListener;
    }

    /** No form to show: the flow ends as dismissed without error. */
    public void zza() {
        dismissedListener.a(null);
    }
}
