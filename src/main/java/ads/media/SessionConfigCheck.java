/*
 * Pairs tag-selected input checks with a tag-independent creator that rebuilds a Timeline.Window
 * from a bundle. isValid(Object) checks a String, a bounded Long, a bounded Double or a
 * non-negative Long by tag, and isValid(List) requires at least one element under every tag.
 * createFromBundle hands the nested media item to MediaItem.CREATOR and the nested live
 * configuration to MediaItem.Configuration.CREATOR, then fills a new window through a single set
 * call. Shared instances exist for tags 0, 2, 3, 5 to 10, 12 and 13.
 */
package ads.media;

import android.os.Bundle;

import java.util.List;

import nd.b5_2;
import nd.b7_2;
import nd.c4_2;
import nd.d6_2;
import nd.l7_2;
import nd.s6_2;
import nd.s_2;
import nd.w7_2;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;

import kotlin.jvm.internal.Intrinsics;

import t3.Bundleable;

public final class SessionConfigCheck implements Bundleable.Creator, validation.Predicate, validation.Validator {
    public static final SessionConfigCheck variant0 = new SessionConfigCheck(0);
    public static final SessionConfigCheck variant2 = new SessionConfigCheck(2);
    public static final SessionConfigCheck variant3 = new SessionConfigCheck(3);
    public static final SessionConfigCheck variant5 = new SessionConfigCheck(5);
    public static final SessionConfigCheck variant6 = new SessionConfigCheck(6);
    public static final SessionConfigCheck variant7 = new SessionConfigCheck(7);
    public static final SessionConfigCheck variant8 = new SessionConfigCheck(8);
    public static final SessionConfigCheck variant9 = new SessionConfigCheck(9);
    public static final SessionConfigCheck variant10 = new SessionConfigCheck(10);
    public static final SessionConfigCheck variant12 = new SessionConfigCheck(12);
    public static final SessionConfigCheck variant13 = new SessionConfigCheck(13);
    /**
     * Read only by the two isValid switches; createFromBundle ignores it.
     */
    public final int tag;

    public SessionConfigCheck(int tag) {
        this.tag = tag;
    }

    // The unused static field reads below trigger initialization of their classes.
    @Override
    public boolean isValid(Object value) {
        // Tags 1 and 10 want a non-empty String, tag 3 a Long in [0, 100), tag 4 a Double in [0,
        // 1], and tags 7, 8, 9 plus the default a Long of at least 0.
        switch (tag) {
            case 1: {
                String text = (String) value;
                s_2 ignored = s_2.f;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 3: {
                long longValue = (Long) value;
                nd.o2_2 ignored = nd.o2_2.i_3;
                return longValue >= 0L && longValue < 100L;
            }
            case 4: {
                double d = (Double) value;
                nd.l3_2.g_2 ignored = nd.l3_2.J;
                return d >= 0.0d && d <= 1.0d;
            }
            case 7: {
                long longValue = (Long) value;
                c4_2.h_2 ignored = c4_2.R;
                return longValue >= 0L;
            }
            case 8: {
                long longValue = (Long) value;
                s_2 ignored = b5_2.G;
                return longValue >= 0L;
            }
            case 9: {
                long longValue = (Long) value;
                s_2 ignored = d6_2.L;
                return longValue >= 0L;
            }
            case 10: {
                String text = (String) value;
                s_2 ignored = s6_2.N;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            // Reached by tags 0, 2, 5, 6, 11, 12, 13 and every other unlisted tag; a null value
            // throws on unboxing.
            default: {
                long longValue = (Long) value;
                b7_2.f_2.i_2 ignored = b7_2.f_2.r;
                return longValue >= 0L;
            }
        }
    }

    @Override
    public boolean isValid(List list) {
        // All branches require a size of at least 1; an empty list returns false and a null list
        // throws.
        switch (tag) {
            case 2: {
                s_2 ignored = nd.x1_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 5: {
                s_2 ignored = nd.o3_2.N;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 6: {
                s_2 ignored = nd.v3_2.S;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 12: {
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
        // A missing nested bundle falls back to MediaItem.EMPTY, never null.
        Bundle mediaItemBundle = bundle.getBundle(Timeline.Window.FIELD_MEDIA_ITEM);
        // The cast requires MediaItem.CREATOR to be a MediaItemFactory, or a ClassCastException is
        // thrown.
        MediaItem mediaItem = mediaItemBundle != null
                ? (MediaItem) ((MediaItemFactory) MediaItem.CREATOR).createFromBundle(mediaItemBundle)
                : MediaItem.EMPTY;
        // Each missing timestamp reads -9223372036854775807, which is Long.MIN_VALUE + 1, and the
        // duration below uses the same fallback; the two flags default to false.
        long firstTimestamp = bundle.getLong(Timeline.Window.FIELD_PRESENTATION_START_TIME_MS, -9223372036854775807L);
        long secondTimestamp = bundle.getLong(Timeline.Window.FIELD_WINDOW_START_TIME_MS, -9223372036854775807L);
        long thirdTimestamp = bundle.getLong(Timeline.Window.FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS, -9223372036854775807L);
        boolean firstFlag = bundle.getBoolean(Timeline.Window.FIELD_IS_SEEKABLE, false);
        boolean secondFlag = bundle.getBoolean(Timeline.Window.FIELD_IS_DYNAMIC, false);
        Bundle subConfigBundle = bundle.getBundle(Timeline.Window.FIELD_LIVE_CONFIGURATION);
        // Unlike the media item, a missing live configuration stays null. The cast needs
        // MediaItem.Configuration.CREATOR to be an ArgumentCheck, and only its tag 0 returns a
        // MediaItem.Configuration; any other tag builds a ColorInfo and the cast throws.
        MediaItem.Configuration subConfig = subConfigBundle != null
                ? (MediaItem.Configuration) ((ArgumentCheck) MediaItem.Configuration.CREATOR).createFromBundle(subConfigBundle)
                : null;
        boolean extraFlag = bundle.getBoolean(Timeline.Window.FIELD_IS_PLACEHOLDER, false);
        // Positions and period indices default to 0, so an empty bundle yields a window whose
        // first and last period index are both 0.
        long firstOffset = bundle.getLong(Timeline.Window.FIELD_DEFAULT_POSITION_US, 0L);
        long fourthTimestamp = bundle.getLong(Timeline.Window.FIELD_DURATION_US, -9223372036854775807L);
        int firstIndex = bundle.getInt(Timeline.Window.FIELD_FIRST_PERIOD_INDEX, 0);
        int lastIndex = bundle.getInt(Timeline.Window.FIELD_LAST_PERIOD_INDEX, 0);
        long secondOffset = bundle.getLong(Timeline.Window.FIELD_POSITION_IN_FIRST_PERIOD_US, 0L);
        Timeline.Window result = new Timeline.Window();
        // The uid is always SINGLE_WINDOW_UID and the third argument is always null, so neither
        // comes from the bundle.
        result.set(Timeline.Window.SINGLE_WINDOW_UID, mediaItem, null, firstTimestamp, secondTimestamp, thirdTimestamp, firstFlag, secondFlag,
                subConfig, firstOffset, fourthTimestamp, firstIndex, lastIndex, secondOffset);
        // set takes no parameter for extraFlag, so it is set directly once set has run.
        result.isPlaceholder = extraFlag;
        return result;
    }
}
