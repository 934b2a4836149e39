package ads.media;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Tells a listener that playback moved to another media item.
 */
public final class MediaItemTransitionEvent implements ListenerSet.Event {
    public final MediaItem mediaItem;
    public final int reason;

    public MediaItemTransitionEvent(MediaItem source, int reason) {
        this.mediaItem = source;
        this.reason = reason;
    }

    /**
     * The listener must be a Player.Listener. The reason is passed on unchanged.
     */
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onMediaItemTransition(mediaItem, reason);
    }
}
