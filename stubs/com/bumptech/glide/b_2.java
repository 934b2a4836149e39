// Stand-in for Glide's Glide (no real library here).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class b_2 {
    private static b_2 glide;

    /** requestManagerRetriever */
    public final RequestManagerRetriever g = new RequestManagerRetriever(this);

    /** Glide.get(Context) */
    public static synchronized b_2 b(Context context) {
        if (glide == null) glide = new b_2();
        return glide;
    }

    /** Glide.with(Context) */
    public static i_2 d(Context context) {
        return b(context).g.b(context);
    }
}
