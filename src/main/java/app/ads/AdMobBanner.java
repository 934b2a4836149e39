package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.prirenia.guessrussiancoversong.R;

public class AdMobBanner extends BannerAdBase
{
	public v5.h_2 bannerView = null;

	@Override
	public void showIn(float widthDp, LinearLayout layout)
	{
		bannerView = new v5.h_2(activity);
		// Width is truncated to whole dp, so 320.7 becomes 320; the height comes from a resource.
		v5.g_2 adSize = new v5.g_2((int) widthDp, activity.getResources().getInteger(R.integer.banner_bottom_ads_height));
		bannerView.setAdSize(adSize);
		bannerView.setAdUnitId(adUnitId);

		layout.addView(bannerView);

		v5.f_2.a_2 adRequestBuilder = new v5.f_2.a_2();

		v5.f_2 adRequest = new v5.f_2(adRequestBuilder);

		bannerView.a(adRequest);
	}

	@Override
	public void hide()
	{
		if (bannerView != null)
		{
			// The view is hidden and taken out of the layout, so a later showIn adds the only one;
			// dropping the reference makes isShown return false.
			bannerView.setVisibility(View.GONE);
			((ViewGroup) bannerView.getParent()).removeView(bannerView);
			bannerView = null;
		}
	}

	public AdMobBanner(Activity activity, String adUnitId)
	{
		super(activity, adUnitId);
	}

	@Override
	public boolean isShown()
	{
		return bannerView != null;
	}
}
