package ads.media;

import ads.media.c3_2;
import com.google.android.exoplayer2.util.ListenerSet;

public final class VideoSizeEvent implements ListenerSet.Event {

    public final s5.v videoSize;

    public VideoSizeEvent(s5.v videoSize) {
        this.videoSize = videoSize;
    }

    /**
     * Casts the listener to c3_2.d_2, so any other object throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((c3_2.d_2) obj).onVideoSizeChanged(this.videoSize);
    }

}
