// Stand-in for Glide's RequestListener (no real library here).
package com.bumptech.glide.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface RequestListener {
    /** true means the target is left alone. */
    boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource);

    /** true means the target is left alone. */
    boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource);
}
