/*
 * Holds shared rule objects, each tied to an integer kind. isValid(Object) casts its input
 * according to that kind and then checks one of these: a non-negative long, a long in 0 to 99, a
 * double in 0 to 1, or a non-empty string. isValid(List) only asks for a non-empty list.
 * createFromBundle turns the integer list stored under KEY_COMMANDS back into a Player.Commands.
 * acceptsText passes every string, and fromBundle hands the bundle to dp.b.
 */
package ads.media;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.yandex.mobile.ads.impl.dp;
import com.yandex.mobile.ads.impl.wf;

import java.util.ArrayList;
import java.util.List;

import text.TextFilter;
import validation.Predicate;
import validation.Validator;

import t3.Bundleable;

/**
 * Each instance is tied to one kind, and both isValid methods switch on it, so one class serves every
 * shared check.
 */
public final class BundleRule implements Bundleable.Creator, TextFilter, Predicate, Validator, wf.a_2 {
    /**
     * Kinds with no case of their own in a switch fall to its default branch. For isValid(Object),
     * that means kinds 1, 3, 8, 10, 14, 15 and 16 all run the non-empty string check.
     */
    public static final BundleRule ruleOne = new BundleRule(1);
    public static final BundleRule ruleTwo = new BundleRule(2);
    public static final BundleRule ruleThree = new BundleRule(3);

    public static final BundleRule ruleFive = new BundleRule(5);
    public static final BundleRule ruleSix = new BundleRule(6);
    public static final BundleRule ruleSeven = new BundleRule(7);
    public static final BundleRule ruleEight = new BundleRule(8);

    public static final BundleRule ruleTen = new BundleRule(10);
    public static final BundleRule ruleEleven = new BundleRule(11);
    public static final BundleRule ruleTwelve = new BundleRule(12);
    public static final BundleRule ruleThirteen = new BundleRule(13);
    public static final BundleRule ruleFourteen = new BundleRule(14);
    public static final BundleRule ruleFifteen = new BundleRule(15);
    public static final BundleRule ruleSixteen = new BundleRule(16);

    // Selects which of the shared checks both isValid methods perform.
    public final int kind;


    public BundleRule(int kind) {
        this.kind = kind;
    }


    @Override
    public boolean isValid(Object obj) {
        // Each branch casts obj before comparing. A value of another type throws
        // ClassCastException instead of returning false, and a null Long or Double throws
        // NullPointerException when unboxed.
        switch (kind) {
            case 2:
                long orderId = (Long) obj;
                return orderId >= 0L;
            case 4:
                long repairPercentage = (Long) obj;
                // The range is half-open, so 0 and 99 pass while 100 fails.
                return repairPercentage >= 0L && repairPercentage < 100L;
            case 5:
                String fileId = (String) obj;
                return fileId.length() >= 1;
            case 6:
                long expectedDuration = (Long) obj;
                return expectedDuration >= 0L;
            case 7:
                double expectedTestOverlay = (Double) obj;
                // Both ends are included, so 0.0 and 1.0 pass; NaN fails both comparisons and is
                // rejected.
                return expectedTestOverlay >= 0 && expectedTestOverlay <= 1;
            case 9:
                String sessionDrmId = (String) obj;
                return sessionDrmId.length() >= 1;
            case 11:
                long responseSize = (Long) obj;
                return responseSize >= 0L;
            case 12:
                String hostId = (String) obj;
                return hostId.length() >= 1;
            case 13:
                long maxResponseSize = (Long) obj;
                return maxResponseSize >= 0L;
            default:
                String scopeName = (String) obj;
                return scopeName.length() >= 1;
        }
    }

    @Override
    public Bundleable createFromBundle(Bundle bundle) {
        // When the key is absent the result is null, which is mapped to the shared
        // Player.Commands.EMPTY.
        ArrayList<Integer> integersArrayList = bundle.getIntegerArrayList(Player.Commands.KEY_COMMANDS);
        Player.Commands evs = integersArrayList == null

                ? Player.Commands.EMPTY

                : new Player.Commands(new FlagSet(toSparseBooleanArray(integersArrayList), null), null);
        return evs;
    }

    private static SparseBooleanArray toSparseBooleanArray(ArrayList<Integer> integersArrayList) {
        SparseBooleanArray res = new SparseBooleanArray();

        for (int i = 0; i < integersArrayList.size(); i++) {
            // Each listed integer becomes a flag set to true, and a repeated value just sets the
            // same key again. append is fastest when keys arrive in increasing order but still
            // accepts any order.
            res.append(integersArrayList.get(i), true);
        }

        return res;
    }

    @Override
    public boolean isValid(List list) {
        // Every kind gives the same result: true only when the list holds at least one element,
        // for example size 1 passes and size 0 fails.
        switch (kind) {
            case 3:
                return list.size() >= 1;
            case 8:
                return list.size() >= 1;
            case 10:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

    @Override
    public boolean acceptsText(String str) {
        return true;
    }

    @Override
    public wf fromBundle(Bundle bundle) {
        return dp.b(bundle);
    }
}
