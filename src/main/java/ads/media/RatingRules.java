/*
 * Groups a star-rating Bundle reader, a target-SDK lookup, a call through to wf1.b, and value and
 * list checks into one class whose instances differ only by type. Only the two isValid overloads
 * read type; extract, createFromBundle and fromBundle act the same for every constant.
 * StarRating.CREATOR is RULE_TYPE_0, so createFromBundle is the reader that reverses
 * StarRating.toBundle, which stores the type marker, maxStars and the rating.
 */
package ads.media;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.util.Assertions;
import com.yandex.mobile.ads.impl.wf;
import com.yandex.mobile.ads.impl.wf1;

import java.util.List;

import platform.LibraryVersion;
import validation.Predicate;
import validation.Validator;

import t3.Bundleable;

/**
 * Shared implementation of several small callbacks; {@link #type} selects which one an instance performs.
 */
public final class RatingRules
    implements Bundleable.Creator, LibraryVersion.VersionExtractor, Predicate, Validator, wf.a_2
{
    /**
     * Each constant fixes one type value. There is no constant for 9 or 14, yet isValid(Object) still
     * has branches for them.
     */
    public static final RatingRules RULE_TYPE_0 = new RatingRules(0);
    public static final RatingRules RULE_TYPE_1 = new RatingRules(1);
    public static final RatingRules RULE_TYPE_2 = new RatingRules(2);
    public static final RatingRules RULE_TYPE_3 = new RatingRules(3);
    public static final RatingRules RULE_TYPE_4 = new RatingRules(4);
    public static final RatingRules RULE_TYPE_5 = new RatingRules(5);
    public static final RatingRules RULE_TYPE_6 = new RatingRules(6);
    public static final RatingRules RULE_TYPE_7 = new RatingRules(7);
    public static final RatingRules RULE_TYPE_8 = new RatingRules(8);
    public static final RatingRules RULE_TYPE_10 = new RatingRules(10);
    public static final RatingRules RULE_TYPE_11 = new RatingRules(11);
    public static final RatingRules RULE_TYPE_12 = new RatingRules(12);
    public static final RatingRules RULE_TYPE_13 = new RatingRules(13);
    public static final RatingRules RULE_TYPE_15 = new RatingRules(15);
    public static final RatingRules RULE_TYPE_16 = new RatingRules(16);
    public static final RatingRules RULE_TYPE_17 = new RatingRules(17);

    /**
     * Chooses the branch in isValid(Object) and isValid(List). extract, createFromBundle and fromBundle
     * ignore it.
     */
    public final int type;

    public RatingRules(int type) {
        this.type = type;
    }

    /**
     * @return Target SDK version of the given context's application, or an empty string.
     */
    @Override
    public String extract(Object it) {
        // The argument must be a Context, or the cast throws ClassCastException.
        Context context = (Context) it;
        ApplicationInfo app = context.getApplicationInfo();
        // A null application info yields the empty string instead of throwing; otherwise the int
        // is written in decimal, so a target of 30 becomes "30".
        return (app != null) ? String.valueOf(app.targetSdkVersion) : "";
    }

    @Override
    public Bundleable createFromBundle(Bundle bundle) {
        // 2 marks a star rating.
        Assertions.checkArgument(bundle.getInt(Rating.KEY_RATING_TYPE, -1) == 2);
        // Default maxStars to 5.
        int maxStars = bundle.getInt(StarRating.FIELD_MAX_STARS, 5);
        // -1 is StarRating's marker for an unset rating. A missing key or a stored -1 therefore
        // selects the one-argument constructor, and any other value must lie between 0 and
        // maxStars or that constructor throws.
        float starRating = bundle.getFloat(StarRating.FIELD_STAR_RATING, -1.0F);
        return starRating == -1.0F ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
    }

    @Override
    public wf fromBundle(Bundle bundle) {
        // Hands the bundle straight to wf1.b; nothing here depends on type.
        return wf1.b(bundle);
    }

    @Override
    public boolean isValid(Object it) {
        // Longs must be non-negative for types 3, 4, 5, 9 and 14. Every other type, including any
        // unlisted value, needs a non-empty String.
        switch (type) {
            case 3:
            case 4:
            case 5:
            case 9:
            case 14: {
                final long value = (long) it;
                return value >= 0;
            }
            case 6:
            case 11:
            case 12:
            case 13: {
                // A Long passed to a type that expects a String throws ClassCastException here
                // instead of returning false.
                final String value = (String) it;
                return value.length() >= 1;
            }
            default: {
                final String value = (String) it;
                return value.length() >= 1;
            }
        }
    }

    @Override
    public boolean isValid(List items) {
        // Every branch needs at least one element, so a one-item list passes and an empty list
        // fails whatever the type.
        switch (type) {
            case 7:
            case 8:
            case 10: {
                return items.size() >= 1;
            }
            default: {
                return items.size() >= 1;
            }
        }
    }
}
