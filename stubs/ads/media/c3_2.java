// Stand-in for ExoPlayer's Player (obfuscated name); the same thing as t3.c3_2 and ads.media.Player.
// d_2 is its listener, the end of the listener chain, so it takes every player event.
package ads.media;

public interface c3_2 extends t3.c3_2 {

    interface d_2 extends t3.c3_2.d_2 {

        default void onCues(e5.d_2 cues) {
        }

        default void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
        }

        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }

        default void onVideoSizeChanged(s5.v videoSize) {
        }
    }
}
