package app.ads;

import android.util.Log;

public class AdMobInterstitialCallback extends v5.k_2
{
	public final AdMobInterstitial owner;

	public AdMobInterstitialCallback(AdMobInterstitial owner)
	{
		this.owner = owner;
	}

	// The ad was shown.
	@Override
	public void c()
	{
		// Cleared when shown, so isLoaded turns false and the same ad cannot be shown twice.
		owner.interstitialAd = null;
		owner.adManager.onAdShown();
	}

	// The ad failed to show.
	@Override
	public void b(v5.a_2 adError)
	{
		// A failure to show also reports closing, so the caller resumes as after a dismissal.
		owner.adManager.onAdClosed();
		Log.d("GRCS", "The ad failed to show.");
	}

	// The ad was dismissed.
	@Override
	public void a()
	{
		owner.adManager.onAdClosed();
		Log.d("GRCS", "The ad was dismissed.");
	}
}
