/*
 * Wraps a Yandex rewarded ad. load replaces rewardedAd with a new instance whose
 * YandexRewardedListener reports rewards and dismissal to rewardManager. show runs only once the
 * SDK reports the ad loaded. The listener nulls rewardedAd when the ad appears, so load must run
 * again before another show.
 */
package app.ads;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.rewarded.RewardedAd;

public class YandexRewarded extends RewardedAdUnit
{
	public YandexRewarded(Activity activity, String adUnitId)
	{
		super(activity, adUnitId);
	}

	public RewardedAd rewardedAd;

	/**
	 * Shows the ad.
	 */
	@Override
	public void show()
	{
		if (rewardedAd != null && rewardedAd.isLoaded())
		{
			rewardedAd.show();
		}
	}

	/**
	 * Loads the ad.
	 */
	@Override
	public void load()
	{
		rewardedAd = null;

		rewardedAd = new RewardedAd(activity);
		rewardedAd.setAdUnitId(adUnitId);

		AdRequest adRequestBuilder = new AdRequest.Builder().build();

		rewardedAd.setRewardedAdEventListener(new YandexRewardedListener(this));

		rewardedAd.loadAd(adRequestBuilder);
	}

	@Override
	public boolean isLoaded()
	{
		return rewardedAd != null && rewardedAd.isLoaded();
	}
}
