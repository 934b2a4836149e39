package app.ads;

import android.util.Log;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

/**
 * Only shown and dismissed events reach the manager; the others just log or do nothing.
 */
public class YandexInterstitialListener implements InterstitialAdEventListener
{
	public final YandexInterstitial interstitial;

	public YandexInterstitialListener(YandexInterstitial interstitial)
	{
		this.interstitial = interstitial;
	}

	@Override
	public void onAdLoaded()
	{
		Log.i("GRCS", "Interstitial Ad was loaded.");
	}

	@Override
	public void onAdFailedToLoad(AdRequestError adRequestError)
	{
		Log.i("GRCS", adRequestError.getDescription());
	}

	/**
	 * onAdShown runs when the ad appears, not when it closes.
	 */
	@Override
	public void onAdShown()
	{
		interstitial.adManager.onAdShown();
	}

	@Override
	public void onAdDismissed()
	{
		// Dismissal only notifies the close listener, since onAdShown already ran on show.
		interstitial.adManager.onAdClosed();
		Log.d("GRCS", "The ad was dismissed.");
	}

	@Override
	public void onAdClicked()
	{
		// Called when a click is recorded for an ad.
	}

	@Override
	public void onLeftApplication()
	{
		// Called when user is about to leave application (e.g., to go to the browser),
		// as a result of clicking on the Advertisement.
	}

	@Override
	public void onReturnedToApplication()
	{
		// Called when user returned to application after click.
	}

	@Override
	public void onImpression(ImpressionData impressionData)
	{
		// Called when an impression is recorded for an ad.
	}
}
