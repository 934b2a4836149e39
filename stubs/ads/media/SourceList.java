// Stand-in for ExoPlayer's MediaSourceList (readable name); t3.t2_2 is the same thing. Its forwarding
// listener passes a source's events on to the list's event listener.
package ads.media;

import source.MediaSource;

public class SourceList {
    public final Listener eventListener;

    public SourceList(Listener eventListener) {
        this.eventListener = eventListener;
    }

    public interface Listener {
        void onSourceError(int windowIndex, MediaSource.PeriodId periodId, Exception error);
    }

    public static class ForwardingListener {
        public final SourceList owner;

        public ForwardingListener(SourceList owner) {
            this.owner = owner;
        }
    }
}
