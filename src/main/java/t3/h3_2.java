package t3;

import java.util.Collection;
import java.util.HashMap;

@Deprecated
public final class h3_2 extends a_2 {

    public final int k;
    public final int[] l;
    public final int[] m;
    public final Object[] o;
    public final HashMap<Object, Integer> p;
    public final int j;
    public final s3_2[] n;

    /**
     * Walks the collection twice; sources and uids line up by index only if it iterates in the
     * same order both times.
     */
    public h3_2(Collection<? extends f2_2> timelines, t4.u0_2 shuffleOrder) {
        this(createSources(timelines), createUids(timelines), shuffleOrder);
    }

    public h3_2(s3_2[] sources, Object[] uids, t4.u0_2 shuffleOrder) {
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
            s3_2 source = sources[i];
            this.n[i] = source;
            this.m[i] = windowCount;
            this.l[i] = periodCount;
            windowCount += this.n[i].r();
            periodCount += this.n[i].k();
            // A repeated uid maps to its last index.
            this.p.put(uids[i], i);
        }

        this.j = windowCount;
        this.k = periodCount;
    }

    private static s3_2[] createSources(Collection<? extends f2_2> timelines) {
        s3_2[] sources = new s3_2[timelines.size()];
        int index = 0;
        for (f2_2 timeline : timelines) {
            sources[index++] = timeline.b();
        }
        return sources;
    }

    private static Object[] createUids(Collection<? extends f2_2> timelines) {
        Object[] uids = new Object[timelines.size()];
        int index = 0;
        for (f2_2 timeline : timelines) {
            uids[index++] = timeline.a();
        }
        return uids;
    }

    @Override
    public int r() {
        return j;
    }

    @Override
    public int k() {
        return k;
    }
}
