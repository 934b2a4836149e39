// Stand-in for ExoPlayer's BasePlayer (obfuscated name): pause, seek in the current item, set one item.
package t3;

public abstract class e_2 implements ads.media.c3_2 {

    public final void pause() {
        setPlayWhenReady(false);
    }

    // seek within the current item; the int is the player command asked for
    public final void H(long positionMs, int seekCommand) {
        seekTo(positionMs);
    }

    public final void L(ads.media.q1_2 mediaItem) {
        setMediaItem(mediaItem);
    }

    public abstract void seekTo(long positionMs);

    public abstract void setMediaItem(ads.media.q1_2 mediaItem);
}
