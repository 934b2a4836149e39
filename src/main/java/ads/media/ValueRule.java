/*
 * Holds an integer type code that picks the check or reader to run: isValid(Object) tests Strings
 * for non-emptiness, Longs for sign and Doubles for range, and isValid(List) needs at least one
 * element. createFromBundle rebuilds a StreamKey for type 0 and AudioAttributes otherwise, while
 * fromBundle passes the Bundle to bc0.b for type 16 and ty.d otherwise. Calling an overload with
 * the wrong input class for the code throws ClassCastException.
 */
package ads.media;

import android.os.Bundle;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.offline.StreamKey;
import com.yandex.mobile.ads.impl.bc0;
import com.yandex.mobile.ads.impl.ty;
import com.yandex.mobile.ads.impl.wf;

import java.util.List;

import nd.c6_2;
import nd.c8_2;
import nd.e7_2;
import nd.m7_2;
import nd.q6_2;
import nd.s_2;
import nd.y6_2;
import nd.z3_2;

import org.json.JSONObject;

import kotlin.jvm.functions.Function3;

import t3.Bundleable;

/**
 * Small validators and bundle readers, picked by {@link #type}.
 * The unused static reads in some branches only make sure the owning class is initialized.
 */
public final class ValueRule implements
        Bundleable.Creator,
        validation.Predicate,
        validation.Validator,
        wf.a_2 {

    public static final ValueRule TYPE_0 = new ValueRule(0);
    public static final ValueRule TYPE_2 = new ValueRule(2);
    public static final ValueRule TYPE_3 = new ValueRule(3);
    public static final ValueRule TYPE_4 = new ValueRule(4);
    public static final ValueRule TYPE_5 = new ValueRule(5);
    public static final ValueRule TYPE_8 = new ValueRule(8);
    public static final ValueRule TYPE_11 = new ValueRule(11);
    public static final ValueRule TYPE_12 = new ValueRule(12);
    public static final ValueRule TYPE_13 = new ValueRule(13);
    public static final ValueRule TYPE_15 = new ValueRule(15);
    public static final ValueRule TYPE_16 = new ValueRule(16);
    public static final ValueRule TYPE_17 = new ValueRule(17);

    public final int type;

    public ValueRule(int i) {
        this.type = i;
    }

    @Override
    public boolean isValid(Object obj) {
        // Types 2, 7, 14 and unlisted codes take a String, 6 and 9 a Double, and 10, 11 and 12 a
        // Long; among the constants, 0, 3, 4, 5, 8, 13, 15, 16 and 17 reach the String default.
        switch (this.type) {
            case 2: {
                String value = (String) obj;
                Function3<String, JSONObject, jd.c_2, String> owner = nd.b_2.a_6;
                return value.length() >= 1;
            }
            case 6: {
                double value = (Double) obj;
                nd.n3_2.g_2 owner = nd.n3_2.N;
                // Accepts [0.0, 1.0] inclusive; NaN fails both comparisons.
                return value >= 0.0 && value <= 1.0;
            }
            case 7: {
                String value = (String) obj;
                nd.r3_2.h_2 owner = nd.r3_2.S;
                return value.length() >= 1;
            }
            case 9:
                return ((Double) obj).doubleValue() > 0.0d;
            case 10: {
                long value = (Long) obj;
                c6_2.g_2 owner = c6_2.L;
                return value >= 0L;
            }
            case 11: {
                long value = (Long) obj;
                kd.b_2<Long> owner = q6_2.f_4;
                return value >= 0L;
            }
            case 12: {
                long value = (Long) obj;
                nd.f3_2 owner = y6_2.c;
                // Type 12 alone needs a strictly positive Long: 0 fails here but passes the type
                // 10 and 11 checks.
                return value > 0L;
            }
            case 14: {
                String value = (String) obj;
                m7_2 owner = m7_2.g;
                return value.length() >= 1;
            }
            default: {
                String value = (String) obj;
                c8_2 owner = c8_2.i_3;
                return value.length() >= 1;
            }
        }
    }

    @Override
    public Bundleable createFromBundle(Bundle bundle) {
        // Type 0 reads a StreamKey, with 0 for each missing key. Every other type reads an AudioAttributes.
        switch (this.type) {
            case 0:
                // Arguments go in period, group, stream order; an empty Bundle gives StreamKey(0,
                // 0, 0).
                return new StreamKey(bundle.getInt(StreamKey.FIELD_PERIOD_INDEX, 0), bundle.getInt(StreamKey.FIELD_GROUP_INDEX, 0),
                        bundle.getInt(StreamKey.FIELD_STREAM_INDEX, 0));
            default: {
                String firstKey = AudioAttributes.FIELD_CONTENT_TYPE;
                // The containsKey test matters for usage and capture policy, whose default is 1;
                // for the other three, getInt's own default of 0 would give the same result.
                int first = bundle.containsKey(firstKey) ? bundle.getInt(firstKey) : 0;
                String secondKey = AudioAttributes.FIELD_FLAGS;
                int second = bundle.containsKey(secondKey) ? bundle.getInt(secondKey) : 0;
                String thirdKey = AudioAttributes.FIELD_USAGE;
                int third = bundle.containsKey(thirdKey) ? bundle.getInt(thirdKey) : 1;
                String fourthKey = AudioAttributes.FIELD_ALLOWED_CAPTURE_POLICY;
                int fourth = bundle.containsKey(fourthKey) ? bundle.getInt(fourthKey) : 1;
                String fifthKey = AudioAttributes.FIELD_SPATIALIZATION_BEHAVIOR;
                int fifth = bundle.containsKey(fifthKey) ? bundle.getInt(fifthKey) : 0;
                // For example a Bundle holding only a usage of 2 yields content type 0, flags 0,
                // usage 2, capture policy 1 and spatialization 0.
                return new AudioAttributes(first, second, third, fourth, fifth, null);
            }
        }
    }

    @Override
    public boolean isValid(List list) {
        // Types 3, 4, 5 and 8 have their own branch and all others, including 16 and 17, fall to
        // the default; every branch applies the same size test.
        switch (this.type) {
            case 3: {
                nd.w1_2.h_2 owner = nd.w1_2.N;
                return list.size() >= 1;
            }
            case 4: {
                s_2 owner = nd.h2_2.D;
                return list.size() >= 1;
            }
            case 5: {
                nd.h3_2 owner = nd.h3_2.f;
                return list.size() >= 1;
            }
            case 8: {
                s_2 owner = z3_2.M;
                return list.size() >= 1;
            }
            default: {
                e7_2.k_2 owner = e7_2.a0;
                return list.size() >= 1;
            }
        }
    }

    @Override
    public wf fromBundle(Bundle bundle) {
        // Only type 16 is routed to bc0.b; every other code, including ones with no constant, goes
        // to ty.d.
        switch (this.type) {
            case 16:
                return bc0.b(bundle);
            default:
                return ty.d(bundle);
        }
    }
}
