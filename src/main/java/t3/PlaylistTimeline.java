package t3;

import java.util.Collection;
import java.util.HashMap;

import com.google.android.exoplayer2.AbstractConcatenatedTimeline;
import com.google.android.exoplayer2.MediaSourceInfoHolder;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ShuffleOrder;

@Deprecated
public final class PlaylistTimeline extends AbstractConcatenatedTimeline {

    public final int periodCount;
    public final int[] firstPeriodInChildIndices;
    public final int[] firstWindowInChildIndices;
    public final Object[] uids;
    public final HashMap<Object, Integer> childIndexByUid;
    public final int windowCount;
    public final Timeline[] timelines;

    /**
     * Walks the collection twice; sources and uids line up by index only if it iterates in the
     * same order both times.
     */
    public PlaylistTimeline(Collection<? extends MediaSourceInfoHolder> timelines, ShuffleOrder shuffleOrder) {
        this(createSources(timelines), createUids(timelines), shuffleOrder);
    }

    public PlaylistTimeline(Timeline[] sources, Object[] uids, ShuffleOrder shuffleOrder) {
        super(false, shuffleOrder);
        this.timelines = sources;
        int length = sources.length;
        this.firstPeriodInChildIndices = new int[length];
        this.firstWindowInChildIndices = new int[length];
        this.uids = uids;
        this.childIndexByUid = new HashMap<>();

        int windowCount = 0;
        int periodCount = 0;

        // The two index arrays hold each source's first window and period index; for window counts
        // 2 and 3, firstWindowInChildIndices is {0, 2} and windowCount is 5.
        for (int i = 0; i < length; i++) {
            Timeline source = sources[i];
            this.timelines[i] = source;
            this.firstWindowInChildIndices[i] = windowCount;
            this.firstPeriodInChildIndices[i] = periodCount;
            windowCount += this.timelines[i].getWindowCount();
            periodCount += this.timelines[i].getPeriodCount();
            // A repeated uid maps to its last index.
            this.childIndexByUid.put(uids[i], i);
        }

        this.windowCount = windowCount;
        this.periodCount = periodCount;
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
        return windowCount;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }
}
