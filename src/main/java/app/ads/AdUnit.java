/*
 * Abstract ad unit that holds the activity, the ad unit id and the AdManager back-link; subclasses
 * supply show, load and isLoaded.
 */
package app.ads;

import android.app.Activity;

import app.coins.AdManager;

/**
 * Base of the ad units; AdManager links itself in as adManager before an interstitial's first load.
 */
abstract public class AdUnit
{
	public Activity activity;
	public String adUnitId;
	public AdManager adManager;

	public AdUnit(Activity activity, String adUnitId)
	{
		this.activity = activity;
		this.adUnitId = adUnitId;
	}

	abstract public void show();

	abstract public void load();

	abstract public boolean isLoaded();
}
