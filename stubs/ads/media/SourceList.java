// Stand-in for ExoPlayer's MediaSourceList (the name the code uses for it). Its forwarding listener passes
// a source's events on to the list's event listener.
package ads.media;

import com.google.android.exoplayer2.source.MediaSource;

public class SourceList {
    public final Listener eventListener;

    public SourceList(Listener eventListener) {
        this.eventListener = eventListener;
    }

    public interface Listener {
        void onSourceError(int windowIndex, MediaSource.PeriodId periodId, Exception error);

        // a DRM event for a period of a window
        void onDrmEvent(int windowIndex, MediaSource.PeriodId periodId);
    }

    public static class ForwardingListener {
        public final SourceList owner;

        public ForwardingListener(SourceList owner) {
            this.owner = owner;
        }
    }
}
