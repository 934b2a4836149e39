// Stand-in for AdMob's AdView: a plain labelled view (no real library here).
package v5;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class h_2 extends TextView {
    public String adUnitId;

    public h_2(Context context) {
        super(context);
    }

    /** The view takes the ad's size in dp. */
    public void setAdSize(g_2 size) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (size.a * density), (int) (size.b * density)));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** loadAd: the loaded "ad" is its label. */
    public void a(f_2 request) {
        setText("Ad");
    }
}
