package app.ads;

import android.app.Activity;
import android.util.Log;

public final class ConsentFormListener implements p9.b_2.a_2
{
	public final Activity	activity;

	// Called when the consent form is dismissed.
	@Override
	public final void a(p9.e_2 formError)
	{
		// A null error means the form closed without a problem; an error is only logged, and the
		// ads check below still runs.
		if (formError != null)
			Log.w("GRCS", String.format("%s: %s", formError.a, formError.b));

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
