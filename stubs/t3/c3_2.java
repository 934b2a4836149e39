// Stand-in for ExoPlayer's Player (obfuscated name); the same thing as ads.media.Player. d_2 is its
// listener.
package t3;

public interface c3_2 extends ads.media.Player {

    interface d_2 extends ads.media.Player.Listener {

        default void onPlayerError(ads.media.PlaybackException error) {
        }
    }
}
