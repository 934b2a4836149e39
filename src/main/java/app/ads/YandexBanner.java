package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

public class YandexBanner extends BannerAdBase
{
	public YandexBanner(Activity activity, String adUnitId)
	{
		super(activity, adUnitId);
	}

	public BannerAdView bannerView = null;

	@Override
	public void showIn(float widthDp, LinearLayout layout)
	{
		bannerView = new BannerAdView(activity);
		bannerView.setAdUnitId(adUnitId);
		// Only the width is given, truncated to whole dp, so 360.9 becomes 360; the SDK sizes the
		// height.
		bannerView.setAdSize(AdSize.stickySize(activity, (int) widthDp));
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

	@Override
	public boolean isShown()
	{
		return bannerView != null;
	}
}
