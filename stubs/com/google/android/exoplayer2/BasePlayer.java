// Stand-in for ExoPlayer's BasePlayer: pause, seek in the current item, set one item.
package com.google.android.exoplayer2;

import java.util.Collections;
import java.util.List;

public abstract class BasePlayer implements Player {

    public final void pause() {
        setPlayWhenReady(false);
    }

    // seek within the current item; the int is the player command asked for
    public final void seekToCurrentItem(long positionMs, int seekCommand) {
        // The command is dropped here; ExoPlayer passes it on with the current item index.
        seekTo(positionMs);
    }

    public final void setMediaItem(MediaItem mediaItem) {
        setMediaItems(Collections.singletonList(mediaItem));
    }

    public abstract void seekTo(long positionMs);

    public abstract void setMediaItems(List<MediaItem> mediaItems);
}
