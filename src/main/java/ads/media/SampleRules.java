/*
 * Combines an ExtractorsFactory, a PlaybackException creator, and value and list checks in one
 * class whose instances differ only by type. createExtractors returns a new single-element array
 * with a new FormatExtractor on every call, and createFromBundle wraps the bundle in a new
 * PlaybackException; neither method reads type. The isValid overloads switch on type, and each
 * branch casts its argument, so the boxed type passed in must match the branch.
 */
package ads.media;

import android.os.Bundle;

import java.util.List;

import formats.FormatExtractor;
import validation.Predicate;
import validation.Validator;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import t3.Bundleable;

/**
 * Shared implementation of several small callbacks; {@link #type} selects which one an instance performs.
 */
public final class SampleRules
    implements Bundleable.Creator, ExtractorsFactory, Validator, Predicate
{
    public static final SampleRules RULE_TYPE_0 = new SampleRules(0);
    public static final SampleRules RULE_TYPE_1 = new SampleRules(1);
    public static final SampleRules RULE_TYPE_2 = new SampleRules(2);
    public static final SampleRules RULE_TYPE_3 = new SampleRules(3);
    public static final SampleRules RULE_TYPE_4 = new SampleRules(4);
    public static final SampleRules RULE_TYPE_6 = new SampleRules(6);
    public static final SampleRules RULE_TYPE_7 = new SampleRules(7);
    public static final SampleRules RULE_TYPE_8 = new SampleRules(8);
    public static final SampleRules RULE_TYPE_9 = new SampleRules(9);
    public static final SampleRules RULE_TYPE_10 = new SampleRules(10);
    public static final SampleRules RULE_TYPE_11 = new SampleRules(11);
    public static final SampleRules RULE_TYPE_12 = new SampleRules(12);
    public static final SampleRules RULE_TYPE_13 = new SampleRules(13);
    public static final SampleRules RULE_TYPE_14 = new SampleRules(14);

    @Override
    public Extractor[] createExtractors() {
        // A new array and extractor are made on each call, so no two calls return the same
        // extractor instance.
        return new Extractor[]{new FormatExtractor()};
    }

    @Override
    public Bundleable createFromBundle(Bundle bundle) {
        return new PlaybackException(bundle);
    }

    /**
     * Chooses the branch in isValid(Object) and isValid(List) only.
     */
    public final int type;

    public SampleRules(int type) {
        this.type = type;
    }

    @Override
    public boolean isValid(Object it) {
        switch (this.type) {
            case 3:
            case 4:
            case 6:
            case 13: {
                // Zero passes here, unlike in the default branch.
                final long value = (long) it;
                return value >= 0;
            }
            case 7:
            case 12: {
                // Needs a boxed Double, so a Float or Long throws. The range is closed: 0.0 and
                // 1.0 pass, while 1.01 and NaN fail.
                final double value = (double) it;
                return value >= 0 && value <= 1;
            }
            // Covers types 0, 1, 2, 8, 9, 10, 11 and 14 and any unlisted value. It is strict, so 0
            // fails here but passes for types 3, 4, 6 and 13.
            default: {
                final long value = (long) it;
                return value > 0;
            }
        }
    }

    @Override
    public boolean isValid(List items) {
        // Types 2, 8, 9 and 10 and the default all need at least one element, so an empty list
        // fails and a null list throws.
        switch (this.type) {
            case 2: {
                return items.size() >= 1;
            }
            case 8: {
                return items.size() >= 1;
            }
            case 9: {
                return items.size() >= 1;
            }
            case 10: {
                return items.size() >= 1;
            }
            default:
                return items.size() >= 1;
        }
    }
}
