/*
 * Pairs an integer type code with several small checks and readers: isValid(Object) tests a String
 * for non-emptiness, a Long for sign or a Double for range, and isValid(List) needs at least one
 * element. createFromBundle rebuilds media metadata and fromBundle hands the Bundle to bc0.b_2.b.
 * Only the two isValid methods look at the code; the readers behave the same for every instance.
 */
package ads.media;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.MediaItem;
import com.yandex.mobile.ads.impl.bc0;
import com.yandex.mobile.ads.impl.wf;

import java.util.List;

import nd.c6_2;
import nd.c8_2;
import nd.e7_2;
import nd.m7_2;
import nd.r6_2;
import nd.s_2;
import nd.z3_2;
import nd.z6_2;

import t3.Bundleable;

/**
 * Small validators and bundle readers, picked by {@link #type}.
 * The unused static reads in some branches only make sure the owning class is initialized.
 */
public final class UriRule implements
        Bundleable.Creator,
        validation.Predicate,
        validation.Validator,
        wf.a_2 {

    public static final UriRule TYPE_0 = new UriRule(0);
    public static final UriRule TYPE_2 = new UriRule(2);
    public static final UriRule TYPE_3 = new UriRule(3);
    public static final UriRule TYPE_4 = new UriRule(4);
    public static final UriRule TYPE_5 = new UriRule(5);
    public static final UriRule TYPE_6 = new UriRule(6);
    public static final UriRule TYPE_7 = new UriRule(7);
    public static final UriRule TYPE_8 = new UriRule(8);
    public static final UriRule TYPE_9 = new UriRule(9);
    public static final UriRule TYPE_13 = new UriRule(13);
    public static final UriRule TYPE_14 = new UriRule(14);
    public static final UriRule TYPE_15 = new UriRule(15);

    public final int type;

    public UriRule(int i) {
        this.type = i;
    }

    @Override
    public boolean isValid(Object obj) {
        // The code decides the input class: types 1, 6 and 13 expect a String, 5, 8 and 10 a
        // Double, and the rest a Long; a mismatched or null argument throws instead of returning
        // false.
        switch (this.type) {
            case 1: {
                String value = (String) obj;
                return value.length() >= 1;
            }
            case 5: {
                double value = (Double) obj;
                nd.n3_2.g_2 owner = nd.n3_2.N;
                // Closed range: 0.0 and 1.0 pass, 1.5 and -0.1 fail, and NaN fails because both
                // comparisons are false.
                return value >= 0.0 && value <= 1.0;
            }
            case 6: {
                String value = (String) obj;
                nd.r3_2.h_2 owner = nd.r3_2.S;
                return value.length() >= 1;
            }
            case 7: {
                long value = (Long) obj;
                s_2 owner = z3_2.M;
                return value >= 0L;
            }
            case 8:
                // Strictly positive, unlike the non-negative Long checks: 0.0 fails, and so does
                // NaN.
                return ((Double) obj).doubleValue() > 0.0d;
            case 9: {
                long value = (Long) obj;
                c6_2.g_2 owner = c6_2.L;
                return value >= 0L;
            }
            case 10: {
                double value = (Double) obj;
                r6_2.d_2 owner = r6_2.M;
                return value >= 0.0 && value <= 1.0;
            }
            case 11: {
                long value = (Long) obj;
                z6_2 owner = z6_2.d;
                return value >= 0L;
            }
            case 12: {
                long value = (Long) obj;
                e7_2.k_2 owner = e7_2.a0;
                return value >= 0L;
            }
            case 13: {
                String value = (String) obj;
                m7_2 owner = m7_2.g;
                return value.length() >= 1;
            }
            // Types 0, 2, 3, 4, 14 and 15 among the constants land here, so their input is unboxed
            // as a Long.
            default: {
                long value = (Long) obj;
                c8_2 owner = c8_2.i_3;
                return value >= 0L;
            }
        }
    }

    @Override
    public Bundleable createFromBundle(Bundle bundle) {
        MediaItem.Metadata.Builder builder = new MediaItem.Metadata.Builder();
        // An absent key gives null for that field, so an empty Bundle sets all three builder
        // fields to null.
        builder.mediaUri = (Uri) bundle.getParcelable(MediaItem.Metadata.FIELD_MEDIA_URI);
        builder.searchQuery = bundle.getString(MediaItem.Metadata.FIELD_SEARCH_QUERY);
        builder.extras = bundle.getBundle(MediaItem.Metadata.FIELD_EXTRAS);
        return new MediaItem.Metadata(builder, null);
    }

    @Override
    public boolean isValid(List list) {
        // Only types 2 and 3 have their own branch; every other code, such as 0, 4 or 15, takes
        // the default, and all three apply the same size test.
        switch (this.type) {
            case 2: {
                nd.w1_2.h_2 owner = nd.w1_2.N;
                return list.size() >= 1;
            }
            case 3: {
                s_2 owner = nd.h2_2.D;
                return list.size() >= 1;
            }
            default: {
                nd.h3_2 owner = nd.h3_2.f;
                return list.size() >= 1;
            }
        }
    }

    @Override
    public wf fromBundle(Bundle bundle) {
        return bc0.b_2.b(bundle);
    }

}
