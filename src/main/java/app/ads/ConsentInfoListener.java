package app.ads;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;
import com.google.android.ump.ConsentInformation;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener
{
	public final Activity activity;

	// This method is called after the consent information for
	// the user is updated.
	@Override
	public final void onConsentInfoUpdateSuccess()
	{
		ConsentFormListener formListener = new ConsentFormListener(activity);

		// When ads may already be requested, the form step is skipped and the listener runs with
		// no error.
		if (zza.zza(this.activity).zzb().canRequestAds())
		{
			formListener.onConsentFormDismissed(null);
		} else
		{
			zzbn formLoader = zza.zza(this.activity).zzc();
			zzcr.zza();
			// The second callback also goes to the same listener's onConsentFormDismissed.
			formLoader.zzb(new zzbl(this.activity, formListener), formListener::onConsentFormDismissed);
		}
	}

	public ConsentInfoListener(Activity activity)
	{
		this.activity = activity;
	}
}
