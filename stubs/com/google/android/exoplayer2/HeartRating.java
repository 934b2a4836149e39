// Stand-in for ExoPlayer's HeartRating (no library here).
package com.google.android.exoplayer2;

import android.os.Bundle;
import com.google.android.exoplayer2.util.Util;
import t3.Bundleable;

/**
 * Unlike ExoPlayer's HeartRating, this stub has no equals or hashCode, so two ratings with the
 * same values compare by identity.
 */
public final class HeartRating extends Rating {
    public static final String FIELD_RATED = Util.intToStringMaxRadix(1);
    public static final String FIELD_IS_HEART = Util.intToStringMaxRadix(2);

    // 0 marks a heart rating; an unrated bundle gives the no-argument rating.
    public static final Bundleable.Creator<HeartRating> CREATOR = bundle -> {
        com.google.android.exoplayer2.util.Assertions.checkArgument(bundle.getInt(KEY_RATING_TYPE, -1) == 0);
        return bundle.getBoolean(FIELD_RATED, false)
                ? new HeartRating(bundle.getBoolean(FIELD_IS_HEART, false)) : new HeartRating();
    };

    public final boolean rated;
    public final boolean isHeart;

    public HeartRating() {
        rated = false;
        isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        rated = true;
        this.isHeart = isHeart;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RATING_TYPE, 0);
        bundle.putBoolean(FIELD_RATED, rated);
        bundle.putBoolean(FIELD_IS_HEART, isHeart);
        return bundle;
    }
}
