package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import net.prirenia.guessrussiancoversong.R;

public class AdMobBanner extends BannerAdBase
{
	public AdView bannerView = null;

	@Override
	public void showIn(float widthDp, LinearLayout layout)
	{
		bannerView = new AdView(activity);
		// Width is truncated to whole dp, so 320.7 becomes 320; the height comes from a resource.
		AdSize adSize = new AdSize((int) widthDp, activity.getResources().getInteger(R.integer.banner_bottom_ads_height));
		bannerView.setAdSize(adSize);
		bannerView.setAdUnitId(adUnitId);

		layout.addView(bannerView);

		AdRequest adRequest = new AdRequest.Builder().build();

		bannerView.loadAd(adRequest);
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
