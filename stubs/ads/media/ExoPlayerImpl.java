// Stand-in for ExoPlayer's ExoPlayerImpl (readable name); t3.u0_2 is the same thing and its only kind.
// This part holds the volume and the audio focus; there are no renderers, so the volume a renderer
// message sets is kept in rendererVolume.
package ads.media;

public abstract class ExoPlayerImpl extends t3.e_2 implements t3.r_2 {
    public float volume = 1f;
    public float rendererVolume = 1f;
    public AudioFocusManager audioFocusManager;

    public void sendRendererMessage(int trackType, int messageType, Object payload) {
        // track type 1 is audio, message 2 its volume
        if (trackType == 1 && messageType == 2) {
            rendererVolume = (Float) payload;
        }
    }

    // 2 when focus loss holds back a wanted playback, else 1 (the user's request)
    public static int getPlayWhenReadyChangeReason(boolean playWhenReady, int playerCommand) {
        return playWhenReady && playerCommand != 1 ? 2 : 1;
    }

    // player command: 1 play, 0 wait for focus, -1 do not play
    public abstract void updatePlayWhenReady(boolean playWhenReady, int playerCommand, int changeReason);

    // what the audio focus manager reports to
    public static final class FocusCallback implements AudioFocusManager.FocusListener {
        public final ExoPlayerImpl player;

        public FocusCallback(ExoPlayerImpl player) {
            this.player = player;
        }
    }
}
