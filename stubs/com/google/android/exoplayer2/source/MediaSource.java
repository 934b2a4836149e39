// Stand-in for ExoPlayer's MediaSource. PeriodId names a media period.
package com.google.android.exoplayer2.source;

public interface MediaSource {

    class PeriodId {
        public final Object periodUid;

        public PeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
