package ads.media;

import ads.media.c3_2;

public final class VideoSizeEvent implements r5.w_2.a_2 {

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
