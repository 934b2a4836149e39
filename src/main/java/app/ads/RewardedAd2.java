package app.ads;

import android.app.Activity;

import app.coins.RewardAdManager;

/**
 * Base of the rewarded units; RewardAdManager links itself in as rewardManager before the first
 * load.
 */
abstract public class RewardedAd2
{
	public Activity activity;
	public String adUnitId;
	public RewardAdManager rewardManager;

	public RewardedAd2(Activity activity, String adUnitId)
	{
		this.activity = activity;
		this.adUnitId = adUnitId;
	}

	abstract public void show();

	abstract public void load();

	abstract public boolean isLoaded();
}
