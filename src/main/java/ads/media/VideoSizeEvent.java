package ads.media;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.Player;

public final class VideoSizeEvent implements ListenerSet.Event {

    public final s5.v videoSize;

    public VideoSizeEvent(s5.v videoSize) {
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
