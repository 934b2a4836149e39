package app.ads;

import android.util.Log;

public class AdMobRewardedCallback extends v5.k_2
{
	public final AdMobRewarded owner;

	public AdMobRewardedCallback(AdMobRewarded owner)
	{
		this.owner = owner;
	}

	// The ad was shown.
	@Override
	public void c()
	{
		owner.rewardedAd = null;
		// Readiness is cleared on show; refresh waits for dismissal, and onAdClosed is called only
		// on failure.
		owner.adsManager.rewardedAdReady = false;

		Log.d("GRCS", "Ad was shown.");
	}

	// The ad failed to show.
	@Override
	public void b(v5.a_2 adError)
	{
		owner.adsManager.adClosedListener.onAdClosed();
		Log.d("GRCS", "Ad failed to show.");
	}

	// The ad was dismissed.
	@Override
	public void a()
	{
		owner.adsManager.refresh();
	}
}
