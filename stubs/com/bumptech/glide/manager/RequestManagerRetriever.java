// Stand-in for Glide's RequestManagerRetriever (no real library here).
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.i_2;

public class RequestManagerRetriever {
    public final b_2 glide;

    public RequestManagerRetriever(b_2 glide) {
        this.glide = glide;
    }

    /** get(Activity or Context) */
    public i_2 b(Context context) {
        return new i_2(glide, context);
    }
}
