// Stand-in for Glide's RequestManager (no real library here).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder<Drawable> load(String url) {
        RequestBuilder<Drawable> request = new RequestBuilder<>(glide, this, Drawable.class, context);
        request.model = url;
        request.isModelSet = true;
        return request;
    }
}
