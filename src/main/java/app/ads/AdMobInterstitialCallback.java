/*
 * Passes full-screen events of an AdMobInterstitial to its adManager. Showing clears the owner's
 * stored ad and reports onAdShown, while a failure to show and a dismissal both report onAdClosed.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdMobInterstitialCallback extends FullScreenContentCallback
{
	public final AdMobInterstitial owner;

	public AdMobInterstitialCallback(AdMobInterstitial owner)
	{
		this.owner = owner;
	}

	// The ad was shown.
	@Override
	public void onAdShowedFullScreenContent()
	{
		// Dropping the ad here keeps the same ad from being shown a second time.
		owner.interstitialAd = null;
		owner.adManager.onAdShown();
	}

	// The ad failed to show.
	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError)
	{
		owner.adManager.onAdClosed();
		Log.d("GRCS", "The ad failed to show.");
	}

	// The ad was dismissed.
	@Override
	public void onAdDismissedFullScreenContent()
	{
		owner.adManager.onAdClosed();
		Log.d("GRCS", "The ad was dismissed.");
	}
}
