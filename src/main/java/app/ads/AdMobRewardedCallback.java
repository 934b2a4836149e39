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
		// The reward flag is cleared on show; the dialog waits for dismissal, and a failure to show
		// is handled like a dismissal.
		owner.rewardManager.rewardGranted = false;

		Log.d("GRCS", "Ad was shown.");
	}

	// The ad failed to show.
	@Override
	public void b(v5.a_2 adError)
	{
		owner.rewardManager.onAdDismissed();
		Log.d("GRCS", "Ad failed to show.");
	}

	// The ad was dismissed.
	@Override
	public void a()
	{
		owner.rewardManager.onAdDismissed();
	}
}
