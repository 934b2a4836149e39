/*
 * Static helpers: cyclic string filling, an upward walk through a view's parents for a
 * penetrating-longtap flag, a binary search over IntKeyMap keys, and a Kotlin array iterator.
 * getDefault returns the value of zzoz.zza().
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.measurement.zzoz;
import com.yandex.mobile.ads.R;

import data.IntKeyMap;

import defaults.DefaultProvider;
import defaults.DefaultValues;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.List;

public class MiscUtils implements DefaultProvider {
    public static final MiscUtils INSTANCE = new MiscUtils();

    // Builds a string of the given length by cycling through the characters of str.
    public static final String repeatToLength(int length, String str) {
        String result;
        // An empty str or a non-positive length gives "", which also keeps the modulo below from
        // dividing by zero. For example, length 5 with "ab" gives "ababa".
        if (!(str.length() == 0) && length > 0) {
            StringBuilder sb = new StringBuilder(length);
            IntIterator it = RangesKt.until(0, length).iterator();
            while (it.hasNext()) {
                sb.append(str.charAt(it.nextInt() % str.length()));
            }
            result = sb.toString();
        } else {
            result = "";
        }
        return result;
    }

    public static final boolean hasPenetratingLongtap(View view) {
        ViewGroup parent = null;
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof ViewGroup) {
            parent = (ViewGroup) viewParent;
        }
        // A parent that is not a ViewGroup, such as the view root, ends the walk with false.
        if (parent == null) {
            return false;
        }

        Boolean flag;
        Object tag = parent.getTag(R.id.div_penetrating_longtap_tag);
        if (tag instanceof Boolean) {
            flag = (Boolean) tag;
        } else {
            flag = null;
        }
        // A missing or non-Boolean tag counts as false, so the search moves one level up.
        boolean penetrating = flag != null
                ? flag : false;

        if (penetrating) {
            return true;
        }

        return hasPenetratingLongtap(parent);
    }

    // Binary search for key + 1 in the key table; a miss yields the insertion point.
    public static final int binarySearchIndex(IntKeyMap intKeyMap, int key) {
        int[] keys = intKeyMap.keys;
        int target = key + 1;
        int low = 0;
        // The search reads keys only up to values.length - 1 and needs them sorted in ascending
        // order.
        int high = intKeyMap.values.length - 1;
        while (low <= high) {
            // + binds before >>>, so this is (low + high) >>> 1, which stays non-negative even if
            // the sum overflows int.
            int mid = low + high >>> 1;
            int midValue = keys[mid];
            if (midValue < target) {
                low = mid + 1;
            } else if (midValue > target) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        int index = -low - 1;
        // index is always negative here, so ~index gives low. For example, keys [2, 5, 9] with key
        // 4 find 5 at 1, while key 5 misses 6 and returns 2.
        return index < 0 ? ~index : index;
    }

    @Override
    public Object getDefault() {
        List values = DefaultValues.entries;
        return zzoz.zza();
    }

    public static final Iterator iteratorOf(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
