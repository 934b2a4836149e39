package ads.media;

import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Tells a listener that the current tracks have changed.
 */
public final class TracksChangedEvent implements ListenerSet.Event {
    public final PlaybackInfo source;

    public TracksChangedEvent(PlaybackInfo source) {
        this.source = source;
    }

    /**
     * The tracks are read from source when the event is invoked, not when it is created. The
     * listener must be a Player.Listener.
     */
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onTracksChanged(source.trackSelectorResult.tracks);
    }
}
