/*
 * Checks simple value rules chosen by an integer type code: isValid(Object) needs a non-negative
 * Long or a non-empty String depending on the code, and isValid(List) needs at least one element.
 * createFromBundle turns a Bundle into a PlaybackException whatever the code. The code fixes the
 * expected input class, so a String given to a Long-checking type, or the reverse, fails with
 * ClassCastException.
 */
package ads.media;

import android.os.Bundle;

import java.util.List;

import nd.b7_2;
import nd.c4_2;
import nd.d6_2;
import nd.e7_2;
import nd.r6_2;
import nd.s_2;
import nd.w7_2;
import nd.y4_2;

import com.google.android.exoplayer2.PlaybackException;

import t3.Bundleable;

/**
 * Small validators and a bundle reader, picked by {@link #type}.
 * The unused static reads in some branches only make sure the owning class is initialized.
 */
public final class RangeRule implements
        Bundleable.Creator,
        validation.Predicate,
        validation.Validator {

    /**
     * Types 3, 10 and 13 have branches in isValid(Object) but no shared constant here.
     */
    public static final RangeRule TYPE_1 = new RangeRule(1);
    public static final RangeRule TYPE_2 = new RangeRule(2);
    public static final RangeRule TYPE_4 = new RangeRule(4);
    public static final RangeRule TYPE_5 = new RangeRule(5);
    public static final RangeRule TYPE_6 = new RangeRule(6);
    public static final RangeRule TYPE_7 = new RangeRule(7);
    public static final RangeRule TYPE_8 = new RangeRule(8);
    public static final RangeRule TYPE_9 = new RangeRule(9);
    public static final RangeRule TYPE_11 = new RangeRule(11);
    public static final RangeRule TYPE_12 = new RangeRule(12);

    /**
     * Set once in the constructor; both isValid methods branch on it, while createFromBundle never
     * reads it.
     */
    public final int type;

    public RangeRule(int i) {
        this.type = i;
    }

    @Override
    public boolean isValid(Object obj) {
        // Each branch casts before checking, so null input throws NullPointerException rather than
        // returning false; for example type 1 returns false for -5L and true for 0L.
        switch (this.type) {
            case 1: {
                long value = (Long) obj;
                nd.r_2.f_2 owner = nd.r_2.e_4;
                return value >= 0L;
            }
            case 3: {
                long value = (Long) obj;
                nd.n2_2 owner = nd.n2_2.a_6;
                return value >= 0L;
            }
            case 4: {
                String value = (String) obj;
                nd.i3_2.g_2.g_3 owner = nd.i3_2.g_2.f_4;
                return value.length() >= 1;
            }
            case 5: {
                String value = (String) obj;
                s_2 owner = nd.o3_2.N;
                return value.length() >= 1;
            }
            case 10: {
                long value = (Long) obj;
                r6_2.d_2 owner = r6_2.M;
                return value >= 0L;
            }
            case 12: {
                long value = (Long) obj;
                e7_2.n_2.g_2 owner = e7_2.n_2.o;
                return value >= 0L;
            }
            case 13: {
                String value = (String) obj;
                w7_2.d_2 owner = w7_2.L;
                return value.length() >= 1;
            }
            // Reached by types 2, 6, 7, 8, 9 and 11 among the constants, and by any unknown code,
            // all treating the input as a String; types 2, 6, 7, 8 and 9 have List branches, so
            // this overload on them still expects a String.
            default: {
                String value = (String) obj;
                return value.length() >= 1;
            }
        }
    }

    @Override
    public boolean isValid(List list) {
        switch (this.type) {
            case 2: {
                s_2 owner = nd.x1_2.N;
                return list.size() >= 1;
            }
            case 6: {
                nd.s3_2.d_2 owner = nd.s3_2.h;
                return list.size() >= 1;
            }
            case 7: {
                c4_2.h_2 owner = c4_2.R;
                return list.size() >= 1;
            }
            case 8: {
                y4_2.e_2 owner = y4_2.G;
                return list.size() >= 1;
            }
            case 9: {
                s_2 owner = d6_2.L;
                return list.size() >= 1;
            }
            // Covers type 11 and every code without its own case, including the Object-check types
            // 1, 4, 5 and 12; every branch applies the same size test and differs only in the
            // static read.
            default: {
                b7_2.d_2 owner = b7_2.K;
                return list.size() >= 1;
            }
        }
    }

    @Override
    public Bundleable createFromBundle(Bundle bundle) {
        // Every type builds a PlaybackException straight from the bundle.
        return new PlaybackException(bundle);
    }

}
