/*
 * Wraps a Yandex interstitial. load destroys any previous ad, then creates a fresh InterstitialAd
 * whose YandexInterstitialListener reports shown and dismissed events to adManager, and starts the
 * request. The ad object exists before loading finishes, so isLoaded also asks the ad itself
 * whether it has loaded.
 */
package app.ads;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

public class YandexInterstitial extends AdUnit
{
	public InterstitialAd interstitialAd = null;

	public YandexInterstitial(Activity activity, String adUnitId)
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
			interstitialAd.show();
		}
	}

	@Override
	public boolean isLoaded()
	{
		return interstitialAd != null && interstitialAd.isLoaded();
	}

	/**
	 * Loads the interstitial.
	 */
	@Override
	public void load()
	{
		if (interstitialAd != null)
		{
			interstitialAd.destroy();
		}
		interstitialAd = null;

		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(adUnitId);

		AdRequest adRequestBuilder = new AdRequest.Builder().build();

		interstitialAd.setInterstitialAdEventListener(new YandexInterstitialListener(this));

		interstitialAd.loadAd(adRequestBuilder);
	}

}
