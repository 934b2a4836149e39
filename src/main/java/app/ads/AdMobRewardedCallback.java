package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdMobRewardedCallback extends FullScreenContentCallback
{
	public final AdMobRewarded owner;

	public AdMobRewardedCallback(AdMobRewarded owner)
	{
		this.owner = owner;
	}

	// The ad was shown.
	@Override
	public void onAdShowedFullScreenContent()
	{
		owner.rewardedAd = null;
		// The reward flag is cleared on show; the dialog waits for dismissal, and a failure to show
		// is handled like a dismissal.
		owner.rewardManager.rewardGranted = false;

		Log.d("GRCS", "Ad was shown.");
	}

	// The ad failed to show.
	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError)
	{
		owner.rewardManager.onAdDismissed();
		Log.d("GRCS", "Ad failed to show.");
	}

	// The ad was dismissed.
	@Override
	public void onAdDismissedFullScreenContent()
	{
		owner.rewardManager.onAdDismissed();
	}
}
