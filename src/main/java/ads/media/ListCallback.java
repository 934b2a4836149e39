package ads.media;

import java.util.List;

import util.MessageQueue;

import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

// The source is a list or a playback info, depending on which callback is used.
public final class ListCallback implements MessageQueue.ListProvider, ListenerSet.Event {

    public final Object source;

    public ListCallback(Object obj) {
        this.source = obj;
    }

    @Override
    public final void invoke(Object obj) {
        // invoke needs a PlaybackInfo source and get needs a List. Any other source type fails the
        // cast.
        PlaybackInfo playbackInfo = (PlaybackInfo) this.source;
        ((Player.Listener) obj).onIsPlayingChanged(playbackInfo.isPlaying());
    }

    @Override
    public final List get() {
        List list = (List) this.source;
        return list;
    }
}
