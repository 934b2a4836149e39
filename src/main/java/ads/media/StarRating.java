package ads.media;

import android.os.Bundle;

import java.util.Arrays;

import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import t3.Bundleable;

/** A rating expressed as the number of stars. */
@Deprecated
public final class StarRating extends Rating {

    /**
     * Indices 1 and 2 are used here. The rating type is stored under Rating.KEY_RATING_TYPE.
     */
    public static final String FIELD_MAX_STARS = Util.intToStringMaxRadix(1);
    public static final String FIELD_STAR_RATING = Util.intToStringMaxRadix(2);

    /**
     * RatingRules.createFromBundle does not depend on the instance's type.
     */
    public static final Bundleable.Creator<StarRating> CREATOR = RatingRules.RULE_TYPE_0;

    /** The maximum quantity of stars supported by the star rating. */
    public final int maxStars;

    /**
     * The rating, or -1 if the rating is unset.
     */
    public final float starRating;

    /**
     * Creates a new star rating with the given quantity of stars and unset rating.
     *
     * @param maxStars The quantity of stars in the rating.
     */
    public StarRating(int maxStars) {
        Assertions.checkArgument(maxStars > 0, "maxStars must be a positive integer");
        this.maxStars = maxStars;
        // -1 is the unset marker. The two-argument constructor can never produce it, because it
        // requires a rating of at least 0.
        this.starRating = -1.0F;
    }

    /**
     * Creates a new star rating with the given quantity of stars and rating.
     *
     * @param maxStars The quantity of stars in the rating.
     * @param starRating A rating in the range [0, maxStars] of the item.
     */
    public StarRating(int maxStars, float starRating) {
        Assertions.checkArgument(maxStars > 0, "maxStars must be a positive integer");
        // Both bounds are inclusive: with 5 stars, 0 and 5.0 pass and 5.1 fails. NaN fails both
        // comparisons and is rejected.
        Assertions.checkArgument(
                starRating >= 0 && starRating <= maxStars, "starRating is out of range [0, maxStars]");
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    @Override
    public int hashCode() {
    	// Hashes the boxed Integer and Float. Kept in step with the two fields compared in equals.
    	return Arrays.hashCode(new Object[] {maxStars, starRating});
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StarRating)) {
            return false;
        }
        StarRating other = (StarRating) obj;
        return maxStars == other.maxStars && starRating == other.starRating;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // 2 marks a star rating.
        bundle.putInt(KEY_RATING_TYPE, 2);
        bundle.putInt(FIELD_MAX_STARS, maxStars);
        // An unset rating is written as -1, which createFromBundle maps back to the one-argument
        // constructor.
        bundle.putFloat(FIELD_STAR_RATING, starRating);
        return bundle;
    }
}
