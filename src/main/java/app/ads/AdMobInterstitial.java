package app.ads;

import android.app.Activity;
import android.util.Log;

public class AdMobInterstitial extends AdUnit
{
	public h6.a_2 interstitialAd = null;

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
		// Cleared first, so isLoaded stays false until the asynchronous load succeeds and show
		// does nothing in between.
		interstitialAd = null;

		v5.f_2.a_2 adRequestBuilder = new v5.f_2.a_2();

		v5.f_2 adRequest = new v5.f_2(adRequestBuilder);
		h6.a_2.load(
				activity,
				adUnitId,
				adRequest,
				new h6.b_2()
				{
					@Override
					public void onAdLoaded(h6.a_2 interstitialAd)
					{
						AdMobInterstitial.this.interstitialAd = interstitialAd;
						// The callback links full-screen events back to this unit, so the manager
						// can refresh and be told of closing.
						AdMobInterstitial.this.interstitialAd.setFullScreenContentCallback(new AdMobInterstitialCallback(AdMobInterstitial.this));
						Log.i("GRCS", "onAdLoaded");
					}

					@Override
					public void onAdFailedToLoad(v5.l_2 loadAdError)
					{
						AdMobInterstitial.this.interstitialAd = null;
						Log.i("GRCS", loadAdError.b);
					}
				});
	}

	@Override
	public boolean isLoaded()
	{
		return interstitialAd != null;
	}
}
