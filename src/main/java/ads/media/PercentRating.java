/*
 * Represents a rating that is either unset (-1) or a percentage in [0, 100]. toBundle writes it
 * with rating type 1 and the value under FIELD_PERCENT, and equality and hashing use only that
 * float.
 */
package ads.media;

import android.os.Bundle;

import java.util.Arrays;

import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import t3.Bundleable;

@Deprecated
public final class PercentRating extends Rating {

    public static final String FIELD_PERCENT = Util.intToStringMaxRadix(1);

    public static final Bundleable.Creator<PercentRating> CREATOR =
            OptionalFloatCheck.variant0;

    public final float percent;

    /**
     * -1 marks an unrated value; it skips the range check, so only this constructor can produce
     * it.
     */
    public PercentRating() {
        this.percent = -1.0f;
    }

    public PercentRating(float percent) {
        Assertions.checkArgument(percent >= 0.0f && percent <= 100.0f,
                "percent must be in the range of [0, 100]");
        this.percent = percent;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(Rating.KEY_RATING_TYPE, 1);
        bundle.putFloat(FIELD_PERCENT, percent);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PercentRating)) {
            return false;
        }
        // Two unset ratings both hold -1 and so are equal; NaN never reaches here because the
        // range check rejects it.
        return percent == ((PercentRating) other).percent;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(percent)});
    }

}
