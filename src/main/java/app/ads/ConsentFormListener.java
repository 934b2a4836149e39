package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener
{
	public final Activity	activity;

	// Called when the consent form is dismissed.
	@Override
	public final void onConsentFormDismissed(FormError formError)
	{
		// A null error means the form closed without a problem; an error is only logged, and the
		// ads check below still runs.
		if (formError != null)
			Log.w("GRCS", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));

		// The consent status may have changed in this session.
		// Ad loading can commence if the user's consent permits for ads.
		if (AdsInitializer.consentInformation.canRequestAds())
		{
			// Repeated calls return at once after the first.
			AdsInitializer.initialize(activity);
		}
	}

	public ConsentFormListener (Activity activity)
	{
		this.activity = activity;
	}
}
