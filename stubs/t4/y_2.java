// Stand-in for ExoPlayer's MediaSource (obfuscated name); the same thing as source.MediaSource.
package t4;

public interface y_2 extends source.MediaSource {

    class b_2 extends PeriodId {

        public b_2(Object periodUid) {
            super(periodUid);
        }
    }
}
