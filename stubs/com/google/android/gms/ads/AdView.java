// Stand-in for AdMob's AdView: a plain labelled view (no real library here).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /** The view takes the ad's size in dp. */
    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density)));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The loaded "ad" is its label. */
    public void loadAd(AdRequest request) {
        // The request is ignored, while AdMob's AdView requests an ad and reports the outcome to
        // its AdListener.
        setText("Ad");
    }
}
