/*
 * Combines tag-selected input checks with two tag-independent roles: createFromBundle always
 * rebuilds a PercentRating, and accept always forwards to a
 * DrmSessionEventListener.EventDispatcher. The isValid(Object) branches range-check a Long, Double
 * or String chosen by tag, while isValid(List) only requires a non-empty list under every tag.
 * Shared instances exist for tags 0, 2 to 12, 14 and 15; the constructor accepts any int, and
 * unlisted tags fall to each switch's default.
 */
package ads.media;

import android.os.Bundle;

import java.util.List;

import nd.b7_2;
import nd.c4_2;
import nd.d6_2;
import nd.e7_2;
import nd.i8_2;
import nd.r6_2;
import nd.s_2;
import nd.w7_2;
import nd.y4_2;

import org.json.JSONObject;

import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Consumer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import t3.Bundleable;

/**
 * Besides the checks, this class also serves as a Consumer, whose accept applies to every tag.
 */
public final class OptionalFloatCheck implements Bundleable.Creator, Consumer, validation.Predicate, validation.Validator {
    public static final OptionalFloatCheck variant0 = new OptionalFloatCheck(0);
    public static final OptionalFloatCheck variant2 = new OptionalFloatCheck(2);
    public static final OptionalFloatCheck variant3 = new OptionalFloatCheck(3);
    public static final OptionalFloatCheck variant4 = new OptionalFloatCheck(4);
    public static final OptionalFloatCheck variant5 = new OptionalFloatCheck(5);
    public static final OptionalFloatCheck variant6 = new OptionalFloatCheck(6);
    public static final OptionalFloatCheck variant7 = new OptionalFloatCheck(7);
    public static final OptionalFloatCheck variant8 = new OptionalFloatCheck(8);
    public static final OptionalFloatCheck variant9 = new OptionalFloatCheck(9);
    public static final OptionalFloatCheck variant10 = new OptionalFloatCheck(10);
    public static final OptionalFloatCheck variant11 = new OptionalFloatCheck(11);
    public static final OptionalFloatCheck variant12 = new OptionalFloatCheck(12);
    public static final OptionalFloatCheck variant14 = new OptionalFloatCheck(14);
    public static final OptionalFloatCheck variant15 = new OptionalFloatCheck(15);
    /**
     * Read only by the two isValid switches; createFromBundle and accept ignore it.
     */
    public final int tag;

    public OptionalFloatCheck(int tag) {
        this.tag = tag;
    }

    // The unused static field reads below trigger initialization of their classes.
    @Override
    public boolean isValid(Object value) {
        // Tags 2, 9 and 13 want a Long of at least 0, tag 7 a Double in [0, 1], and tags 4, 6, 8,
        // 11 plus the default want a non-empty String.
        switch (tag) {
            case 2: {
                long longValue = (Long) value;
                nd.r_2.f_2 ignored = nd.r_2.e_4;
                return longValue >= 0L;
            }
            case 4: {
                String text = (String) value;
                nd.n2_2 ignored = nd.n2_2.a_6;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 6: {
                String text = (String) value;
                s_2 ignored = nd.o3_2.N;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 7: {
                double d = (Double) value;
                nd.s3_2.d_2 ignored = nd.s3_2.h;
                return d >= 0.0d && d <= 1.0d;
            }
            case 8: {
                String text = (String) value;
                c4_2.h_2 ignored = c4_2.R;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 9: {
                long longValue = (Long) value;
                y4_2.e_2 ignored = y4_2.G;
                return longValue >= 0L;
            }
            case 11: {
                String text = (String) value;
                r6_2.d_2 ignored = r6_2.M;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 13: {
                long longValue = (Long) value;
                e7_2.n_2.g_2 ignored = e7_2.n_2.o;
                return longValue >= 0L;
            }
            // Tags 0, 1, 3, 5, 10, 12, 14 and 15 land here; a null String throws inside
            // checkNotNullParameter rather than returning false.
            default: {
                String text = (String) value;
                Function3<String, JSONObject, jd.c_2, String> ignored = i8_2.a_6;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
        }
    }

    @Override
    public boolean isValid(List list) {
        // Each branch applies the same rule, size at least 1, so the tag only changes which class
        // gets initialized; an empty list returns false and a null list throws.
        switch (tag) {
            case 3: {
                s_2 ignored = nd.x1_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 5: {
                nd.i3_2 ignored = nd.i3_2.f_4;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 10: {
                s_2 ignored = d6_2.L;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 12: {
                b7_2.d_2 ignored = b7_2.K;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                w7_2.d_2 ignored = w7_2.L;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }

    @Override
    public Bundleable createFromBundle(Bundle bundle) {
        // Ignores the tag. The rating type must read exactly 1, or Assertions.checkArgument throws
        // IllegalArgumentException before the percent is read.
        String key = PercentRating.FIELD_PERCENT;
        // A bundle without Rating.KEY_RATING_TYPE reads -1 here, so Assertions.checkArgument receives false.
        Assertions.checkArgument(bundle.getInt(Rating.KEY_RATING_TYPE, -1) == 1);
        // Example: a stored percent of 42.5 returns new PercentRating(42.5f), while a missing key
        // returns new PercentRating().
        float f = bundle.getFloat(PercentRating.FIELD_PERCENT, -1.0f);
        // -1.0f serves as the absence marker. A stored value of exactly -1.0 is therefore read
        // back as the no-argument PercentRating, the same as a missing key.
        return f == -1.0f ? new PercentRating() : new PercentRating(f);
    }

    /**
     * Ignores the tag: every instance casts its argument to EventDispatcher and calls c() on it,
     * so an argument of any other type throws ClassCastException.
     */
    @Override
    public void accept(Object value) {
        ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) value).c();
    }
}
