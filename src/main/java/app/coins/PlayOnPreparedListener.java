/*
 * Starts playback as soon as a media player reports that it is prepared.
 */
package app.coins;

import android.media.MediaPlayer;

public class PlayOnPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
