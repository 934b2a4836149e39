// Stand-in for ExoPlayer's audio focus change task: applies one platform focus change to the manager
// that received it, on the manager's handler thread.
package ads.media;

import android.media.AudioManager;

public final class AudioFocusChangeRunnable implements Runnable {
    public final AudioFocusManager.FocusChangeHandler handler;
    public final int focusChange;

    public AudioFocusChangeRunnable(AudioFocusManager.FocusChangeHandler handler, int focusChange) {
        this.handler = handler;
        this.focusChange = focusChange;
    }

    @Override
    public void run() {
        AudioFocusManager manager = handler.owner;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                manager.applyFocusState(1);
                manager.updatePlayback(1);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                manager.updatePlayback(-1);
                manager.abandonFocus();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // speech (content type 1) pauses instead of ducking
                if (manager.attributes == null || manager.attributes.contentType != 1) {
                    manager.applyFocusState(3);
                    break;
                }
                // fall through
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                manager.updatePlayback(0);
                manager.applyFocusState(2);
                break;
            // An unknown focus change does nothing in this stub, while ExoPlayer's
            // AudioFocusManager logs a warning for it.
            default:
                break;
        }
    }
}
