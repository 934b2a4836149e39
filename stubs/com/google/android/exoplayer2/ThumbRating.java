// Stand-in for ExoPlayer's ThumbRating; app.events.DeviceInfoRouter reads it back.
package com.google.android.exoplayer2;

import android.os.Bundle;
import com.google.android.exoplayer2.util.Util;
import t3.Bundleable;

/**
 * No equals or hashCode here, unlike ExoPlayer's ThumbRating, which compares rated and isThumbsUp.
 */
public final class ThumbRating extends Rating {
    public static final String FIELD_RATED = Util.intToStringMaxRadix(1);
    public static final String FIELD_IS_THUMBS_UP = Util.intToStringMaxRadix(2);

    public static final Bundleable.Creator<ThumbRating> CREATOR =
            bundle -> (ThumbRating) app.events.DeviceInfoRouter.MODE_0.createFromBundle(bundle);

    public final boolean rated;
    public final boolean isThumbsUp;

    public ThumbRating() {
        rated = false;
        isThumbsUp = false;
    }

    public ThumbRating(boolean isThumbsUp) {
        rated = true;
        this.isThumbsUp = isThumbsUp;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RATING_TYPE, 3);
        bundle.putBoolean(FIELD_RATED, rated);
        bundle.putBoolean(FIELD_IS_THUMBS_UP, isThumbsUp);
        return bundle;
    }
}
