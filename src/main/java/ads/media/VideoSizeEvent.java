/*
 * Carries one VideoSize and, when invoked on a listener, reports it through onVideoSizeChanged;
 * the event holds only that value, so one object can be delivered to many listeners.
 */
package ads.media;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

public final class VideoSizeEvent implements ListenerSet.Event {

    public final VideoSize videoSize;

    public VideoSizeEvent(VideoSize videoSize) {
        this.videoSize = videoSize;
    }

    /**
     * Casts the listener to Player.Listener, so any other object throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onVideoSizeChanged(this.videoSize);
    }

}
