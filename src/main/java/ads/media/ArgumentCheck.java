/*
 * Bundles three tag-selected behaviours in one class: isValid(Object) range-checks a Long, Double
 * or String, isValid(List) checks a minimum size, and createFromBundle rebuilds either a
 * MediaItem.Configuration or a ColorInfo. The static variant fields hold one shared instance for
 * each tag from 0 to 15, and callers choose a behaviour by choosing the instance. No method keeps
 * state beyond the final tag, so an instance can be reused across calls. Each isValid branch casts
 * or unboxes its argument, so a value of the wrong type, or a null Long or Double, throws instead
 * of returning false.
 */
package ads.media;

import android.os.Bundle;

import java.util.List;

import nd.b8_2;
import nd.c6_2;
import nd.e7_2;
import nd.m7_2;
import nd.p4_2;
import nd.q6_2;
import nd.s_2;
import nd.x6_2;
import nd.z3_2;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.video.ColorInfo;

import kotlin.jvm.internal.Intrinsics;

import t3.Bundleable;

/**
 * One instance per tag; each method switches on tag, so any tag a method does not list falls into
 * that method's default branch. The same tag can mean different things in isValid(Object), isValid(List) and
 * createFromBundle.
 */
public final class ArgumentCheck implements Bundleable.Creator, validation.Predicate, validation.Validator {
    public static final ArgumentCheck variant0 = new ArgumentCheck(0);
    public static final ArgumentCheck variant1 = new ArgumentCheck(1);
    public static final ArgumentCheck variant2 = new ArgumentCheck(2);
    public static final ArgumentCheck variant3 = new ArgumentCheck(3);
    public static final ArgumentCheck variant4 = new ArgumentCheck(4);
    public static final ArgumentCheck variant5 = new ArgumentCheck(5);
    public static final ArgumentCheck variant6 = new ArgumentCheck(6);
    public static final ArgumentCheck variant7 = new ArgumentCheck(7);
    public static final ArgumentCheck variant8 = new ArgumentCheck(8);
    public static final ArgumentCheck variant9 = new ArgumentCheck(9);
    public static final ArgumentCheck variant10 = new ArgumentCheck(10);
    public static final ArgumentCheck variant11 = new ArgumentCheck(11);
    public static final ArgumentCheck variant12 = new ArgumentCheck(12);
    public static final ArgumentCheck variant13 = new ArgumentCheck(13);
    public static final ArgumentCheck variant14 = new ArgumentCheck(14);
    public static final ArgumentCheck variant15 = new ArgumentCheck(15);
    /**
     * Fixed at construction and read by each method's switch to pick a branch.
     */
    public final int tag;

    public ArgumentCheck(int tag) {
        this.tag = tag;
    }

    // The unused static field reads below trigger initialization of their classes.
    @Override
    public boolean isValid(Object value) {
        // Tags 2 and 7 want a non-empty String, tags 5, 11 and 14 a Long of at least 0, tag 12 a
        // Long above 0, and tag 8 a Double in [0, 1] inclusive.
        switch (tag) {
            case 2: {
                String text = (String) value;
                // checkNotNullParameter throws on a null String, so null is an error here, not a
                // false result; an empty string returns false.
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 5: {
                long longValue = (Long) value;
                nd.g3_2 ignored = nd.g3_2.c_5;
                return longValue >= 0L;
            }
            case 7: {
                String text = (String) value;
                nd.r3_2.h_2 ignored = nd.r3_2.S;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 8: {
                double d = (Double) value;
                s_2 ignored = z3_2.M;
                return d >= 0.0d && d <= 1.0d;
            }
            case 11: {
                long longValue = (Long) value;
                kd.b_2<Long> ignored = q6_2.f_4;
                return longValue >= 0L;
            }
            case 12: {
                long longValue = (Long) value;
                x6_2.a_2 ignored = x6_2.c;
                // Unlike tags 5, 11 and 14, zero fails here: 0 returns false and 1 returns true.
                return longValue > 0L;
            }
            case 14: {
                long longValue = (Long) value;
                m7_2 ignored = m7_2.g;
                return longValue >= 0L;
            }
            // Reached by tags 0, 1, 3, 4, 6, 9, 10, 13 and 15: the Long must lie in 1 to 100
            // inclusive, so 0 and 101 fail while 1 and 100 pass.
            default: {
                long longValue = (Long) value;
                b8_2 ignored = b8_2.i;
                return longValue > 0L && longValue <= 100L;
            }
        }
    }

    @Override
    public boolean isValid(List list) {
        // Only tag 9 needs two elements; every other tag needs one, so an empty list fails under
        // all tags.
        switch (tag) {
            case 3: {
                nd.w1_2.h_2 ignored = nd.w1_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 4: {
                s_2 ignored = nd.h2_2.D;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 6: {
                nd.n3_2.g_2 ignored = nd.n3_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 9: {
                kd.b_2<Long> ignored = p4_2.c;
                Intrinsics.checkNotNullParameter(list, "it");
                // Example: a one-element list returns false here but true under any other tag.
                return list.size() >= 2;
            }
            case 10: {
                c6_2.g_2 ignored = c6_2.L;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                e7_2.k_2 ignored = e7_2.a0;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }

    @Override
    public Bundleable createFromBundle(Bundle bundle) {
        // Tag 0 builds a MediaItem.Configuration; every other tag builds a ColorInfo.
        switch (tag) {
            case 0: {
                MediaItem.Configuration defaults = MediaItem.Configuration.DEFAULT;
                // Each missing key falls back to the same field of the shared default instance, so
                // an empty bundle yields a copy of MediaItem.Configuration.DEFAULT.
                return new MediaItem.Configuration(bundle.getLong(MediaItem.Configuration.FIELD_TARGET_OFFSET_MS, defaults.targetOffsetMs), bundle.getLong(MediaItem.Configuration.FIELD_MIN_OFFSET_MS, defaults.minOffsetMs),
                        bundle.getLong(MediaItem.Configuration.FIELD_MAX_OFFSET_MS, defaults.maxOffsetMs), bundle.getFloat(MediaItem.Configuration.FIELD_MIN_PLAYBACK_SPEED, defaults.minPlaybackSpeed),
                        bundle.getFloat(MediaItem.Configuration.FIELD_MAX_PLAYBACK_SPEED, defaults.maxPlaybackSpeed));
            }
            default:
                // Each missing int key reads -1, and Bundle.getByteArray yields null for an absent
                // key, so an empty bundle gives a ColorInfo with all three ints at -1 and no
                // static info bytes.
                return new ColorInfo(bundle.getInt(ColorInfo.FIELD_COLOR_SPACE, -1), bundle.getInt(ColorInfo.FIELD_COLOR_RANGE, -1), bundle.getInt(ColorInfo.FIELD_COLOR_TRANSFER, -1),
                        bundle.getByteArray(ColorInfo.FIELD_HDR_STATIC_INFO));
        }
    }
}
