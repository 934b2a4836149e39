package app.ads;

import android.app.Activity;
import android.util.Log;

import v5.q_2;

public class AdMobRewarded extends RewardedAdUnit
{
	public AdMobRewarded(Activity activity, String adUnitId)
	{
		super(activity, adUnitId);
	}

	public o6.c_2 rewardedAd = null;

	/**
	 * Shows the ad.
	 */
	@Override
	public void show()
	{
		if (isLoaded())
		{
			rewardedAd.show(
					activity,
					new q_2()
					{
						@Override
						public void onUserEarnedReward(o6.b_2 reward)
						{
							// Handle the reward.
							rewardManager.onRewardEarned();
							Log.d("GRCS", "The user earned the reward.");
						}
					});
		}
	}

	/**
	 * Loads the ad.
	 */
	@Override
	public void load()
	{
		// Cleared first, so isLoaded is false while the new load is pending.
		rewardedAd = null;
		// Exceptions thrown while starting the load are swallowed and the unit stays unloaded.
		try
		{
			v5.f_2.a_2 adRequestBuilder = new v5.f_2.a_2();

			v5.f_2 adRequest = new v5.f_2(adRequestBuilder);

			o6.c_2.load(
					activity,
					adUnitId,
					adRequest,
					new o6.d_2()
					{
						@Override
						public void onAdFailedToLoad(v5.l_2 loadAdError)
						{
							AdMobRewarded.this.rewardedAd = null;
							Log.d("GRCS", loadAdError.b);
						}

						@Override
						public void onAdLoaded(o6.c_2 rewardedAd)
						{
							AdMobRewarded.this.rewardedAd = rewardedAd;
							// The callback lets full-screen events clear this ad and reach the
							// manager.
							AdMobRewarded.this.rewardedAd.setFullScreenContentCallback(
									new AdMobRewardedCallback(AdMobRewarded.this));
							Log.d("GRCS", "Rewarded Ad was loaded.");
						}
					});
		} catch (Exception e)
		{
			// Loading errors are ignored.
		}
	}

	@Override
	public boolean isLoaded()
	{
		return rewardedAd != null;
	}
}
