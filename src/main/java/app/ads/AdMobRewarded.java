/*
 * Wraps a Google Mobile Ads rewarded ad. load clears the stored ad and requests a new one, which
 * is stored with an AdMobRewardedCallback attached once it loads. show passes a listener that
 * calls rewardManager.onRewardEarned when the user earns the reward. The callback clears
 * rewardedAd when the ad appears, so another load is needed before the next show.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdMobRewarded extends RewardedAdUnit
{
	public AdMobRewarded(Activity activity, String adUnitId)
	{
		super(activity, adUnitId);
	}

	public RewardedAd rewardedAd = null;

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
					new OnUserEarnedRewardListener()
					{
						@Override
						public void onUserEarnedReward(RewardItem reward)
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
		// Until onAdLoaded fires for this request, isLoaded stays false and show does nothing; a
		// failed load leaves the field null.
		rewardedAd = null;
		// Any exception thrown while building or starting the request is swallowed, so rewardedAd
		// simply stays null.
		try
		{
			AdRequest adRequest = new AdRequest.Builder().build();

			RewardedAd.load(
					activity,
					adUnitId,
					adRequest,
					new RewardedAdLoadCallback()
					{
						@Override
						public void onAdFailedToLoad(LoadAdError loadAdError)
						{
							AdMobRewarded.this.rewardedAd = null;
							Log.d("GRCS", loadAdError.getMessage());
						}

						@Override
						public void onAdLoaded(RewardedAd rewardedAd)
						{
							AdMobRewarded.this.rewardedAd = rewardedAd;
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
