// Stand-in for Glide's Target (no real library here): the view a load goes into.
package com.bumptech.glide.request.target;

import android.widget.ImageView;

public class Target {
    public final ImageView view;

    public Target(ImageView view) {
        this.view = view;
    }
}
