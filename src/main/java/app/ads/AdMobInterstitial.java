/*
 * Wraps a Google Mobile Ads interstitial. load requests one, and its callback stores the ad and
 * attaches an AdMobInterstitialCallback. show displays the ad only while one is stored. The
 * interstitialAd field is shared with that callback, which clears it once the ad appears, so load
 * must run again before the next show.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobInterstitial extends AdUnit
{
	public InterstitialAd interstitialAd = null;

	public AdMobInterstitial(Activity activity, String adUnitId)
	{
		super(activity, adUnitId);
	}

	/**
	 * Shows the interstitial.
	 */
	@Override
	public void show()
	{
		if (isLoaded())
		{
			interstitialAd.show(activity);
		}
	}

	/**
	 * Loads the interstitial.
	 */
	@Override
	public void load()
	{
		// Clearing first keeps isLoaded false until this request's onAdLoaded runs, so show does
		// nothing in the meantime and after a failed load.
		interstitialAd = null;

		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(
				activity,
				adUnitId,
				adRequest,
				new InterstitialAdLoadCallback()
				{
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd)
					{
						AdMobInterstitial.this.interstitialAd = interstitialAd;
						AdMobInterstitial.this.interstitialAd.setFullScreenContentCallback(new AdMobInterstitialCallback(AdMobInterstitial.this));
						Log.i("GRCS", "onAdLoaded");
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError)
					{
						AdMobInterstitial.this.interstitialAd = null;
						Log.i("GRCS", loadAdError.getMessage());
					}
				});
	}

	@Override
	public boolean isLoaded()
	{
		return interstitialAd != null;
	}
}
