// Stand-in for ExoPlayer's AbstractConcatenatedTimeline: a timeline made of children.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ShuffleOrder;

public abstract class AbstractConcatenatedTimeline extends Timeline {
    public final boolean isAtomic;
    public final ShuffleOrder shuffleOrder;

    public AbstractConcatenatedTimeline(boolean isAtomic, ShuffleOrder shuffleOrder) {
        this.isAtomic = isAtomic;
        this.shuffleOrder = shuffleOrder;
    }
}
