/*
 * Pairs tag-selected input checks with one tag-independent Bundleable.Creator that rebuilds a
 * TrackGroupList from a bundle. isValid(Object) checks a String, a bounded Long or a non-negative
 * Long by tag, and isValid(List) requires at least one element under every tag. Shared instances
 * exist for tags 1 to 7 and 9 to 14; any other int passed to the constructor takes each switch's
 * default branch.
 */
package ads.media;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import nd.b5_2;
import nd.b7_2;
import nd.c4_2;
import nd.d6_2;
import nd.l7_2;
import nd.s6_2;
import nd.s_2;
import nd.w7_2;

import r9.ImmutableList;

import com.google.android.exoplayer2.util.BundleableUtil;

import kotlin.jvm.internal.Intrinsics;

import t3.Bundleable;

public final class ParcelableListCheck implements Bundleable.Creator, wc.c_2.a_2, validation.Predicate, validation.Validator {
    public static final ParcelableListCheck variant1 = new ParcelableListCheck(1);
    public static final ParcelableListCheck variant2 = new ParcelableListCheck(2);
    public static final ParcelableListCheck variant3 = new ParcelableListCheck(3);
    public static final ParcelableListCheck variant4 = new ParcelableListCheck(4);
    public static final ParcelableListCheck variant5 = new ParcelableListCheck(5);
    public static final ParcelableListCheck variant6 = new ParcelableListCheck(6);
    public static final ParcelableListCheck variant7 = new ParcelableListCheck(7);
    public static final ParcelableListCheck variant9 = new ParcelableListCheck(9);
    public static final ParcelableListCheck variant10 = new ParcelableListCheck(10);
    public static final ParcelableListCheck variant11 = new ParcelableListCheck(11);
    public static final ParcelableListCheck variant12 = new ParcelableListCheck(12);
    public static final ParcelableListCheck variant13 = new ParcelableListCheck(13);
    public static final ParcelableListCheck variant14 = new ParcelableListCheck(14);
    /**
     * Read only by the two isValid switches; createFromBundle does not consult it.
     */
    public final int tag;

    public ParcelableListCheck(int tag) {
        this.tag = tag;
    }

    // The unused static field reads below trigger initialization of their classes.
    @Override
    public boolean isValid(Object value) {
        // Tags 2, 8 and 11 want a non-empty String, tag 4 a Long in [0, 100), and tags 5, 9, 10
        // plus the default a Long of at least 0.
        switch (tag) {
            case 2: {
                String text = (String) value;
                s_2 ignored = s_2.f;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 4: {
                long longValue = (Long) value;
                nd.o2_2 ignored = nd.o2_2.i_3;
                // The upper bound is exclusive: 99 passes, 100 fails, and any negative value fails
                // too.
                return longValue >= 0L && longValue < 100L;
            }
            case 5: {
                long longValue = (Long) value;
                nd.l3_2.g_2 ignored = nd.l3_2.J;
                return longValue >= 0L;
            }
            case 8: {
                String text = (String) value;
                c4_2.h_2 ignored = c4_2.R;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 9: {
                long longValue = (Long) value;
                s_2 ignored = b5_2.G;
                return longValue >= 0L;
            }
            case 10: {
                long longValue = (Long) value;
                s_2 ignored = d6_2.L;
                return longValue >= 0L;
            }
            case 11: {
                String text = (String) value;
                s_2 ignored = s6_2.N;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            // Tags 0, 1, 3, 6, 7, 12, 13 and 14 reach this branch, so any Long of 0 or more
            // passes, with no upper bound.
            default: {
                long longValue = (Long) value;
                b7_2.f_2.i_2 ignored = b7_2.f_2.r;
                return longValue >= 0L;
            }
        }
    }

    @Override
    public boolean isValid(List list) {
        // Every branch requires a size of at least 1, so the result does not vary by tag; an empty
        // list returns false and a null list throws inside checkNotNullParameter.
        switch (tag) {
            case 3: {
                s_2 ignored = nd.x1_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 6: {
                s_2 ignored = nd.o3_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 7: {
                s_2 ignored = nd.v3_2.S;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 13: {
                s_2 ignored = l7_2.a0_3;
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
        // Reads the list stored under FIELD_TRACK_GROUPS; each element is rebuilt by
        // TrackGroup.CREATOR through BundleableUtil.fromBundleList.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroupList.FIELD_TRACK_GROUPS);
        // A missing list becomes RegularImmutableList.EMPTY rather than null, so TrackGroupList always
        // receives a non-null value.
        ImmutableList groups = parcelableArrayList == null ? r9.RegularImmutableList.EMPTY : BundleableUtil.fromBundleList(TrackGroupList.TrackGroup.CREATOR, parcelableArrayList);
        return new TrackGroupList(groups);
    }

    @Override
    public void d(jd.f_2 descriptor) {
        wc.c_2.a_2.b(descriptor);
        throw null;
    }
}
