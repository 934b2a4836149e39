/*
 * Flattens a list of child timelines into one playlist timeline. The array constructor walks the
 * children once: it records each child's first window and first period index in m and l, sums
 * their counts into j and k, and maps each uid in o to its index in p. The collection constructor
 * only turns holders into parallel source and uid arrays for it. The two count getters return the
 * cached totals, so a child's counts are read only at construction.
 */
package t3;

import com.google.android.exoplayer2.AbstractConcatenatedTimeline;
import com.google.android.exoplayer2.MediaSourceInfoHolder;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ShuffleOrder;

import java.util.Collection;
import java.util.HashMap;

@Deprecated
public final class PlaylistTimeline extends AbstractConcatenatedTimeline {

    public final int k;
    public final int[] l;
    public final int[] m;
    /**
     * The caller's uid array itself, not a copy; index i matches n[i].
     */
    public final Object[] o;
    public final HashMap<Object, Integer> p;
    public final int j;
    /**
     * Also the caller's array itself, so later writes to it show through here.
     */
    public final Timeline[] n;

    /**
     * Walks the collection twice; sources and uids line up by index only if it iterates in the
     * same order both times.
     */
    public PlaylistTimeline(Collection<? extends MediaSourceInfoHolder> timelines, ShuffleOrder shuffleOrder) {
        this(createSources(timelines), createUids(timelines), shuffleOrder);
    }

    public PlaylistTimeline(Timeline[] sources, Object[] uids, ShuffleOrder shuffleOrder) {
        super(false, shuffleOrder);
        this.n = sources;
        int length = sources.length;
        this.l = new int[length];
        this.m = new int[length];
        this.o = uids;
        this.p = new HashMap<>();

        int windowCount = 0;
        int periodCount = 0;

        // m and l hold each source's first window and period index; for window counts 2 and 3, m
        // is {0, 2} and j is 5.
        for (int i = 0; i < length; i++) {
            Timeline source = sources[i];
            this.n[i] = source;
            this.m[i] = windowCount;
            this.l[i] = periodCount;
            windowCount += this.n[i].getWindowCount();
            periodCount += this.n[i].getPeriodCount();
            // A repeated uid maps to its last index.
            this.p.put(uids[i], i);
        }

        // An empty source array leaves both totals at 0; sums past Integer.MAX_VALUE wrap, as int
        // addition is unchecked.
        this.j = windowCount;
        this.k = periodCount;
    }

    private static Timeline[] createSources(Collection<? extends MediaSourceInfoHolder> timelines) {
        Timeline[] sources = new Timeline[timelines.size()];
        int index = 0;
        for (MediaSourceInfoHolder timeline : timelines) {
            sources[index++] = timeline.getTimeline();
        }
        return sources;
    }

    private static Object[] createUids(Collection<? extends MediaSourceInfoHolder> timelines) {
        Object[] uids = new Object[timelines.size()];
        int index = 0;
        for (MediaSourceInfoHolder timeline : timelines) {
            uids[index++] = timeline.getUid();
        }
        return uids;
    }

    @Override
    public int getWindowCount() {
        return j;
    }

    @Override
    public int getPeriodCount() {
        return k;
    }
}
