/*
 * Requests and abandons Android audio focus for one player and turns focus changes into a volume
 * multiplier. It uses AudioFocusRequest on API 26+ and the listener-based calls below that.
 * updateFocus decides from playWhenReady and a player state whether to request or abandon focus,
 * and returns 1 or -1. applyFocusState records the result and, when the ducking multiplier
 * changes, sends player.volume * duckVolume to the renderer. System callbacks arrive at
 * FocusChangeHandler, which reposts them to the given Handler. setAttributes must run before focus
 * can be requested, because focusGain stays 0 until then and updateFocus only abandons.
 */
package ads.media;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.Util;

//Implements the new audio-focus management behavior for API 26+ and also implement the old behavior for backward compatibility with API < 26.

@Deprecated
public final class AudioFocusManager {
    /**
     * These are the only state values this class compares against, and focusState starts at
     * NO_FOCUS.
     */
    private static final int AUDIO_FOCUS_STATE_NO_FOCUS = 0;
    private static final int AUDIO_FOCUS_STATE_HAVE_FOCUS = 1;
    private static final int AUDIO_FOCUS_STATE_LOSS_TRANSIENT_DUCK = 3;

    /**
     * This has no methods. The code casts it to ExoPlayerImpl.FocusCallback to reach the player,
     * so listener has to be such an instance.
     */
    public interface FocusListener {
    }

    /**
     * The listener is registered with the system on both API paths. Before API 26,
     * abandonAudioFocus needs this same instance to match the earlier request.
     */
    public final FocusChangeHandler focusListener;
    /**
     * The first API 26+ request builds this, and it is kept afterwards.
     */
    public AudioFocusRequest focusRequest;

    public FocusListener listener;

    /**
     * This is null until setAttributes runs, and both request paths call requireNonNull on it.
     */
    public AudioAttributes attributes;

    public final AudioManager audioManager;

    /**
     * This holds the last value passed to applyFocusState, so abandonFocus and updateFocus can
     * skip repeated work.
     */
    public int focusState;
    /**
     * The multiplier is 1.0 normally and 0.2 while ducked.
     */
    public float duckVolume = 1.0f;

    /**
     * This is 0 or AudioManager.AUDIOFOCUS_GAIN and is set only by setAttributes. Any value other
     * than AUDIOFOCUS_GAIN makes updateFocus abandon focus.
     */
    public int focusGain;


    public AudioFocusManager(Context applicationContext, Handler eventHandler, FocusListener playerControl) {
        Context context = applicationContext.getApplicationContext();
        AudioManager res = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // This fails at once with NullPointerException if the audio service is unavailable.
        this.audioManager = Objects.requireNonNull(res);
        this.listener = playerControl;
        this.focusListener = new FocusChangeHandler(eventHandler);

        focusState = AUDIO_FOCUS_STATE_NO_FOCUS;
    }

    public final void abandonFocus() {
        // Repeated calls do nothing, and focus that was never requested is never abandoned.
        if (focusState == AUDIO_FOCUS_STATE_NO_FOCUS) {
            return;
        }
        if (Util.SDK_INT >= 26) {
            // On API 26+ a request exists only after a successful build in updateFocus.
            if (focusRequest != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(focusListener);
        }
        // Resetting the state after abandoning also restores the 1.0 multiplier if the player was
        // ducked.
        applyFocusState(AUDIO_FOCUS_STATE_NO_FOCUS);
    }

    public final void applyFocusState(int focusState) {
        // With an unchanged state, no volume message is sent to the renderer.
        if (this.focusState == focusState) {
            return;
        }
        this.focusState = focusState;
        float volume;
        if (focusState == AUDIO_FOCUS_STATE_LOSS_TRANSIENT_DUCK) {
            // For example, a player volume of 0.8 is sent as 0.8 * 0.2 = 0.16 while ducked.
            volume = 0.2f;
        } else {
            volume = 1.0f;
        }
        // The renderer is updated only when the multiplier actually changes. For example, going
        // from HAVE_FOCUS to NO_FOCUS keeps 1.0 and sends nothing.
        if (this.duckVolume != volume) {
            this.duckVolume = volume;
            // Reapply the player volume with the new ducking multiplier.
            if (listener != null) {
                ExoPlayerImpl player = ((ExoPlayerImpl.FocusCallback) listener).player;
                player.sendRendererMessage(1, 2, player.volume * player.audioFocusManager.duckVolume);
            }
        }
    }

    public final void updatePlayback(int audioFocusState) {
        if (listener != null) {
            ExoPlayerImpl.FocusCallback re = (ExoPlayerImpl.FocusCallback) listener;
            final ExoPlayerImpl player = re.player;
            boolean playWhenReady = player.getPlayWhenReady();
            // The reason is computed from the player's current playWhenReady and the new focus
            // state. Both are then passed to updatePlayWhenReady, with playWhenReady itself
            // unchanged.
            int stateHandling = ExoPlayerImpl.getPlayWhenReadyChangeReason(playWhenReady, audioFocusState);
            player.updatePlayWhenReady(playWhenReady, audioFocusState, stateHandling);
        }
    }

    /**
     * Returns 1 when playWhenReady is set and focus is held, granted or not needed. Otherwise
     * returns -1.
     */
    public int updateFocus(boolean playWhenReady, int ps) {
        int playerCommand = 1;
        // Focus is abandoned while idle or when no focus gain is configured.
        int shouldAbandon = ps != 1 && focusGain == AudioManager.AUDIOFOCUS_GAIN ? 0 : 1;
        int focusResult = -1;

        // For example, ps 1 gives shouldAbandon 1, so focus is dropped and the result is 1 if
        // playWhenReady is set, else -1. With ps 3 and focusGain AUDIOFOCUS_GAIN, the request path
        // below runs instead.
        if (shouldAbandon != 0) {
            abandonFocus();
            return !playWhenReady ? -1 : playerCommand;
        }
        // If playWhenReady is false and focus is not abandoned, focusResult stays -1 and any focus
        // already held is kept.
        if (playWhenReady) {
            // When focus is already held, no new request is made and 1 is returned.
            if (focusState != AUDIO_FOCUS_STATE_HAVE_FOCUS) {
                int requestFocusResult;
                if (Util.SDK_INT >= 26) {
                    // The request is built once and reused by later calls and by abandonFocus.
                    if (focusRequest == null) {
                        AudioFocusRequest.Builder builder;
                        if (focusRequest == null) {
                            builder = new AudioFocusRequest.Builder(focusGain);
                        } else {
                            builder = new AudioFocusRequest.Builder(focusRequest);
                        }

                        // With contentType 1, the system is asked to pause this player instead of
                        // ducking it.
                        boolean willPauseWhenDucked = attributes != null && attributes.contentType == 1;
                        // Attributes must be set before the first request, or requireNonNull
                        // throws.
                        builder.setAudioAttributes(Objects.requireNonNull(attributes).platformAttributes().audioAttributes);
                        builder.setWillPauseWhenDucked(willPauseWhenDucked);
                        builder.setOnAudioFocusChangeListener(focusListener);

                        AudioFocusRequest request = builder.build();
                        focusRequest = request;
                    }
                    requestFocusResult = audioManager.requestAudioFocus(focusRequest);
                } else {
                    AudioManager am = audioManager;
                    FocusChangeHandler listener1 = focusListener;
                    AudioAttributes attrs = attributes;

                    // The pre-26 call takes a stream type, derived from the attribute usage.
                    int streamType = Util.getStreamTypeForUsage(Objects.requireNonNull(attrs).usage);
                    int durationHint = focusGain;
                    requestFocusResult = am.requestAudioFocus(listener1, streamType, durationHint);
                }

                // Only AUDIOFOCUS_REQUEST_GRANTED counts as success; any other result leaves the
                // player without focus.
                if (requestFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    applyFocusState(AUDIO_FOCUS_STATE_HAVE_FOCUS);
                } else {
                    // A denied request returns -1 so the caller does not start playback.
                    applyFocusState(AUDIO_FOCUS_STATE_NO_FOCUS);
                    playerCommand = -1;
                }
            }
            focusResult = playerCommand;
        }


        return focusResult;
    }

    public void setAttributes(AudioAttributes audioAttributes) {
        // Equal attributes leave the state untouched; Util.areEqual also treats two nulls as
        // equal.
        if (!Util.areEqual(attributes, audioAttributes)) {
            attributes = audioAttributes;
            // Null attributes set focusGain to 0, so the next updateFocus call abandons focus.
            focusGain = audioAttributes == null ? 0 : AudioManager.AUDIOFOCUS_GAIN;
        }
    }


    /**
     * This receives system focus changes. Through owner, work posted with this instance can reach
     * the manager.
     */
    public class FocusChangeHandler implements AudioManager.OnAudioFocusChangeListener {
        public final Handler handler;
        public final AudioFocusManager owner = AudioFocusManager.this;

        public FocusChangeHandler(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            // The change is handled on the handler's thread, not on the thread the system calls
            // back on.
            handler.post(new AudioFocusChangeRunnable(this, focusChange));
        }
    }
}
