/*
 * Common base of AdMobBanner and YandexBanner. It holds the host activity and ad unit id used to
 * build each banner view.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

abstract public class BannerAdBase
{
	public Activity activity;
	public String adUnitId;

	public BannerAdBase(Activity activity, String adUnitId)
	{
		this.activity = activity;
		this.adUnitId = adUnitId;
	}

	abstract public void showIn(float widthDp, LinearLayout layout);

	abstract public void hide();

	abstract public boolean isShown();
}
