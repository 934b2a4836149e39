// Stand-in for ExoPlayer's MediaSource; t4.y_2 is the same thing. PeriodId names a media period.
package source;

public interface MediaSource {

    class PeriodId {
        public final Object periodUid;

        public PeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
