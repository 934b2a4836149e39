/*
 * Releases a media player 200 ms after it finishes, posting the release to a Handler on the thread
 * that received the completion callback.
 */
package app.coins;

import android.media.MediaPlayer;
import android.os.Handler;

public class ReleasePlayerOnCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public void onCompletion(final MediaPlayer mp) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mp.release();
            }
        }, 200);
    }
}
