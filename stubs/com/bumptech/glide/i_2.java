// Stand-in for Glide's RequestManager (no real library here).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class i_2 {
    /** glide */
    public final b_2 b;
    /** context */
    public final Context c;

    public i_2(b_2 glide, Context context) {
        b = glide;
        c = context;
    }

    /** load(String) */
    public h_2<Drawable> l(String url) {
        h_2<Drawable> request = new h_2<>(b, this, Drawable.class, c);
        request.G = url;
        request.I = true;
        return request;
    }
}
