package app.ads;

import android.util.Log;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

/**
 * Shown clears the reward flag, dismissed ends the request and rewarded pays out; other events do nothing.
 */
public class YandexRewardedListener implements RewardedAdEventListener
{
	public final YandexRewarded rewarded;

	public YandexRewardedListener(YandexRewarded rewarded)
	{
		this.rewarded = rewarded;
	}

	@Override
	public void onAdLoaded()
	{
		Log.d("GRCS", "RewardedAd was loaded.");
	}

	@Override
	public void onAdFailedToLoad(AdRequestError adRequestError)
	{
		// Loading ad failed.
	}

	@Override
	public void onAdShown()
	{
		// Called when ad is shown.
		rewarded.rewardedAd = null;
		// Dropping the ad and the reward flag on show keeps it from being shown twice, and a reward
		// from an earlier ad from counting for this one.
		rewarded.rewardManager.rewardGranted = false;
		Log.d("GRCS", "Ad was shown.");
	}

	@Override
	public void onAdDismissed()
	{
		// Called when ad is dismissed.
		rewarded.rewardManager.onAdDismissed();
	}

	@Override
	public void onAdClicked()
	{
		// Called when a click is recorded for an ad.
	}

	@Override
	public void onLeftApplication()
	{
		// Called when user is about to leave application (e.g., to go to the browser), as a result of clicking on the ad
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

	/**
	 * The reward is granted when the SDK reports it, independent of dismissal.
	 */
	@Override
	public void onRewarded(Reward reward)
	{
		// Called when user can be rewarded
		rewarded.rewardManager.onRewardEarned();
		Log.d("GRCS", "The user earned the reward.");
	}
}
