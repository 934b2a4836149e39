/*
 * Adds the rewardManager back-link to AdUnit. The constructor only passes the activity and ad unit
 * id on to the base.
 */
package app.ads;

import android.app.Activity;

import app.coins.RewardAdManager;

/**
 * Base of the rewarded units; RewardAdManager links itself in as rewardManager before the first
 * load.
 */
abstract public class RewardedAdUnit extends AdUnit
{
	public RewardAdManager rewardManager;

	public RewardedAdUnit(Activity activity, String adUnitId)
	{
		super(activity, adUnitId);
	}
}
