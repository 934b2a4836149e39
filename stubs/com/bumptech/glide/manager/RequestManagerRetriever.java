// Stand-in for Glide's RequestManagerRetriever (no real library here).
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    public final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /** get(Activity or Context) */
    public RequestManager get(Context context) {
        // A new manager on every call; Glide keeps one per application or lifecycle.
        return new RequestManager(glide, context);
    }
}
