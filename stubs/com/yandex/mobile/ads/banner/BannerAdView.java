// Stand-in for Yandex Mobile Ads' BannerAdView: a plain labelled view (no real library here).
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends TextView {
    public String adUnitId;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The view takes the ad's size in dp. */
    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * density), (int) (size.height * density)));
    }

    /** The loaded "ad" is its label. */
    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
