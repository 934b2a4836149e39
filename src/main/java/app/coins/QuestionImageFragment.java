/*
 * Shows one quiz question as a fragment. It is either a still image loaded through ImageLoader
 * with a retry control, or, for media types 1 and 2, an ExoPlayer-backed .mp4 clip or .mp3 track
 * with a spinning vinyl graphic. onCreate reads the song id, quiz position and imdbId from the
 * arguments, and onCreateView picks the branch from mediaType. The pager listener and the player's
 * previous button call pauseAndRewind and play. onDestroy releases the player and what it holds
 * before the fragment goes.
 */
package app.coins;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import net.prirenia.guessrussiancoversong.GuessImageByLetterActivity;
import net.prirenia.guessrussiancoversong.R;
import net.prirenia.guessrussiancoversong.ScaledImageViewer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackInfo;

public class QuestionImageFragment extends Fragment {

    public String songId;
    public String imdbId;
    public int numberInQuiz;
    public int mediaType = 0;
    /**
     * Null until onCreateView builds it for a media question. play, pauseAndRewind and onDestroy
     * check for null before using it.
     */
    public com.google.android.exoplayer2.ExoPlayer player = null;

    public void play(){
        if (player != null)
            ((com.google.android.exoplayer2.ExoPlayerImpl) player).setPlayWhenReady(true);
    }

    /**
     * Stops playback and seeks the current item to position 0, so the next play starts from the
     * beginning.
     */
    public void pauseAndRewind(){
        if (player != null) {
            ((com.google.android.exoplayer2.BasePlayer) player).pause();
            ((com.google.android.exoplayer2.BasePlayer) player).seekToCurrentItem(0L, 5);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.fragment_question_image, container, false);

        ProgressBar processLoadingImageForGuessingProgressBar;
        LinearLayout retryLoadImageForGuessingLinearLayout;

        StyledPlayerView styledPlayerView;

        ImageView imageForGessingImageView = fragmentView.findViewById(R.id.imageForGuessingImageView);
        // The full-screen viewer opens only for image questions whose drawable has already loaded.
        // Media questions and images still loading ignore the tap.
        imageForGessingImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageForGessingImageView.getDrawable() != null && mediaType != 1 && mediaType != 2) {
                    QuizUtils.playSound(1, getActivity().getApplicationContext());
                    Intent intent = new Intent(getActivity(), ScaledImageViewer.class);
                    intent.putExtra("s_id", songId);
                    intent.putExtra("image_extension", QuizItem.extensionForType(mediaType));
                    startActivity(intent);
                }
            }
        });

        processLoadingImageForGuessingProgressBar = fragmentView.findViewById(R.id.processLoadingImageForGuessingProgressBar);

        retryLoadImageForGuessingLinearLayout = fragmentView.findViewById(R.id.retryLoadImageForGuessingLinearLayout);

        // Retry hides itself and repeats the same load as the image branch below, passing the same
        // progress bar and retry layout.
        retryLoadImageForGuessingLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuizUtils.playSound(1, getActivity().getApplicationContext());
                retryLoadImageForGuessingLinearLayout.setVisibility(View.GONE);
                ImageLoader.getInstance(getActivity().getApplicationContext()).loadQuestionImage(songId, "w780", QuizItem.extensionForType(mediaType), imageForGessingImageView, getActivity(), processLoadingImageForGuessingProgressBar, retryLoadImageForGuessingLinearLayout, null, null, null);
            }
        });

        styledPlayerView = fragmentView.findViewById(R.id.videoForGuessingStyledPlayerView);
        // Media questions clear the image view and hide its loading and retry controls, and show
        // the player view in their place.
        if (mediaType == 1 || mediaType == 2) {
            imageForGessingImageView.setImageDrawable(null);
            processLoadingImageForGuessingProgressBar.setVisibility(View.GONE);
            retryLoadImageForGuessingLinearLayout.setVisibility(View.GONE);
            styledPlayerView.setVisibility(View.VISIBLE);
            // the builder may be used only once
            com.google.android.exoplayer2.ExoPlayer.Builder playerBuilder = new com.google.android.exoplayer2.ExoPlayer.Builder(getActivity());
            com.google.android.exoplayer2.util.Assertions.checkState(!playerBuilder.buildCalled);
            playerBuilder.buildCalled = true;
            // The player is built from the builder with a null second argument and bound to the
            // view before any media is set.
            player = new com.google.android.exoplayer2.ExoPlayerImpl(playerBuilder, null);
            styledPlayerView.setPlayer(player);
            styledPlayerView.setShowPreviousButton(false);
            styledPlayerView.setShowNextButton(false);
            styledPlayerView.setShowRewindButton(false);
            styledPlayerView.setShowFastForwardButton(false);
            styledPlayerView.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_NEVER);
            // Type 1 loads an .mp4 clip with controls that hide after 100 ms. Type 2 loads an .mp3
            // with controls that stay visible and ignore touches. Both URLs are built from the
            // table name and song id.
            if (mediaType == 1) {
                styledPlayerView.setControllerShowTimeoutMs(100);
                styledPlayerView.setShowPreviousButton(false);
                MediaItem mediaItem = MediaItem.fromUri(Uri.parse("https://media.example/material/guessrussiancoversong/" + QuizUtils.tableName + "/" + "clips" + "/" + songId + ".mp4"));
                ((com.google.android.exoplayer2.BasePlayer) player).setMediaItem(mediaItem);
            }
            else if (mediaType == 2){
                styledPlayerView.setControllerShowTimeoutMs(-1);
                styledPlayerView.setControllerHideOnTouch(false);
                MediaItem mediaItem = MediaItem.fromUri(Uri.parse("https://media.example/material/guessrussiancoversong/" + QuizUtils.tableName + "/" + "audio" + "/" + songId + ".mp3"));
                ((com.google.android.exoplayer2.BasePlayer) player).setMediaItem(mediaItem);
            }

            ((com.google.android.exoplayer2.ExoPlayerImpl) player).prepare();
            ((com.google.android.exoplayer2.BasePlayer) player).pause();
            // The player was prepared and paused just above, so media buffers but nothing plays
            // yet. The disk image cycles through six drawables by position: numberInQuiz 7 gives 7
            // % 6 = 1 and ic_vinyl2, while 0, 6 or a negative remainder fall to ic_vinyl1.
            ImageView vinylDiskImageView = styledPlayerView.findViewById(R.id.vinylDiskImageView);
            switch (numberInQuiz % 6){
                case 5:
                    vinylDiskImageView.setImageResource(R.drawable.ic_vinyl6);
                    break;
                case 4:
                    vinylDiskImageView.setImageResource(R.drawable.ic_vinyl5);
                    break;
                case 3:
                    vinylDiskImageView.setImageResource(R.drawable.ic_vinyl4);
                    break;
                case 2:
                    vinylDiskImageView.setImageResource(R.drawable.ic_vinyl3);
                    break;
                case 1:
                    vinylDiskImageView.setImageResource(R.drawable.ic_vinyl2);
                    break;
                default:
                    vinylDiskImageView.setImageResource(R.drawable.ic_vinyl1);
                    break;
            }

            // Rotation makes a full turn every 2000 ms forever, and the scale pulses up to 1.05
            // and back, 1000 ms each way.
            ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(vinylDiskImageView, "rotation", 0f, 360f);
            rotateAnimator.setDuration(2000);
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);

            ObjectAnimator scalePlusAnimator = ObjectAnimator.ofPropertyValuesHolder(vinylDiskImageView,
                    PropertyValuesHolder.ofFloat("scaleX", 1.05f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.05f));
            scalePlusAnimator.setDuration(1000);
            scalePlusAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scalePlusAnimator.setRepeatMode(ObjectAnimator.REVERSE);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(rotateAnimator, scalePlusAnimator);
            // Starting and then pausing leaves the set ready at its first frame, so the listener
            // below can resume and pause it as playback starts and stops.
            animatorSet.start();
            animatorSet.pause();

            // Keeps the vinyl animation in step with the player's playing state; it is added
            // straight to the player's listener set.
            Player.Listener playingListener = new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (isPlaying)
                        animatorSet.resume();
                    else
                        animatorSet.pause();
                }
            };
            ((com.google.android.exoplayer2.ExoPlayerImpl) player).listeners.add(playingListener);

            ImageButton imageButtonToPrev = styledPlayerView.findViewById(R.id.prevInPlayerImageButton);
            imageButtonToPrev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After more than 3000 ms of playback the button restarts the current track.
                    // Near the start of the track it moves the pager back one question instead,
                    // and on the first question it restarts the track.
                    if (((com.google.android.exoplayer2.ExoPlayerImpl) player).getCurrentPosition() > 3000)
                        pauseAndRewind();
                    else {
                        GuessImageByLetterActivity activity = (GuessImageByLetterActivity)getActivity();
                        boolean moved = false;
                        // getQuestionNumberInLevel is treated as 1-based: question 2 gives page
                        // index 1, and the pager then moves to index 0.
                        int currentPageNumber = activity.getQuestionNumberInLevel() - 1;
                        if (currentPageNumber > 0){
                            activity.imageViewPager.setCurrentItem(currentPageNumber - 1);
                            moved = true;
                        }
                        if (moved) {
                            QuizUtils.playSound(1, getActivity().getApplicationContext());
                            // Returning here leaves playback to the newly selected page; only the
                            // restart paths fall through to play().
                            return;
                        }
                        else
                            pauseAndRewind();
                    }
                    play();
                }
            });
            ImageButton imageButtonToNext = styledPlayerView.findViewById(R.id.nextInPlayerImageButton);
            // The activity's shared next-question listener handles this button.
            imageButtonToNext.setOnClickListener(((GuessImageByLetterActivity)getActivity()).nextQuestionClickListener);
        }
        else {
            styledPlayerView.setVisibility(View.GONE);
            // Image questions use the extension for mediaType. extensionForType returns null for
            // any type outside 1 and 3 to 6.
            ImageLoader.getInstance(getActivity().getApplicationContext()).loadQuestionImage(songId, "w780", QuizItem.extensionForType(mediaType), imageForGessingImageView, getActivity(), processLoadingImageForGuessingProgressBar, retryLoadImageForGuessingLinearLayout, null, null, null);
        }

        return fragmentView;
    }

    @Override
    public void onDestroy() {
        // Releases the player step by step: it logs the release, checks the calling thread and
        // drops the pre-21 session audio track. It then disables noisy-audio handling, drops the
        // wake and Wi-Fi locks and abandons audio focus before stopping the playback thread.
        if (player != null) {
            // releases the player together with its internal playback thread
            com.google.android.exoplayer2.ExoPlayerImpl playerImpl = (com.google.android.exoplayer2.ExoPlayerImpl) player;
            StringBuilder releaseMessage = new StringBuilder().append("Release ")
                    .append(Integer.toHexString(System.identityHashCode(playerImpl))).append(" [")
                    .append("ExoPlayerLib/2.19.1").append("] [").append(com.google.android.exoplayer2.util.Util.DEVICE_DEBUG_INFO).append("] [");
            String registeredModules;
            synchronized (com.google.android.exoplayer2.ExoPlayerLibraryInfo.class) {
                registeredModules = com.google.android.exoplayer2.ExoPlayerLibraryInfo.registeredModules;
            }
            com.google.android.exoplayer2.util.Log.i("ExoPlayerImpl", releaseMessage.append(registeredModules).append("]").toString());
            playerImpl.verifyApplicationThread();
            if (com.google.android.exoplayer2.util.Util.SDK_INT < 21) {
                AudioTrack audioTrack = playerImpl.keepSessionIdAudioTrack;
                if (audioTrack != null) {
                    audioTrack.release();
                    playerImpl.keepSessionIdAudioTrack = null;
                }
            }
            playerImpl.audioBecomingNoisyManager.setEnabled(false);
            playerImpl.wakeLockManager.stayAwake = false;
            playerImpl.wakeLockManager.updateWakeLock();
            playerImpl.wifiLockManager.stayAwake = false;
            playerImpl.wifiLockManager.updateWifiLock();
            playerImpl.audioFocusManager.listener = null;
            playerImpl.audioFocusManager.abandonFocus();
            com.google.android.exoplayer2.ExoPlayerImplInternal internalPlayer = playerImpl.internalPlayer;
            boolean released;
            // Under the internal player's lock, a release message goes to the playback thread only
            // if it is not yet released and its looper thread is alive. Otherwise the release
            // counts as done.
            synchronized (internalPlayer) {
                if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
                    internalPlayer.handler.sendEmptyMessage(7);
                    long remainingMs = internalPlayer.releaseTimeoutMs;
                    synchronized (internalPlayer) {
                        long deadlineMs = internalPlayer.clock.elapsedRealtime() + remainingMs;
                        boolean wasInterrupted = false;
                        // Waits for the playback thread to set released, recomputing the time left
                        // against a fixed deadline after each wakeup. With a 500 ms timeout and a
                        // wakeup after 200 ms, 300 ms remain.
                        while (!internalPlayer.released && remainingMs > 0L) {
                            try {
                                internalPlayer.clock.onThreadBlocked();
                                internalPlayer.wait(remainingMs);
                            } catch (InterruptedException e) {
                                wasInterrupted = true;
                            }
                            remainingMs = deadlineMs - internalPlayer.clock.elapsedRealtime();
                        }
                        // An interrupt during the wait does not cut it short; it is remembered and
                        // restored on the thread afterwards.
                        if (wasInterrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    released = internalPlayer.released;
                } else {
                    released = true;
                }
            }
            // If the thread did not finish within the timeout, an error event is queued and
            // delivered to the listeners before they are released.
            if (!released) {
                com.google.android.exoplayer2.util.ListenerSet listeners = playerImpl.listeners;
                listeners.queueEvent(10, t3.PlayerErrorRule.TYPE_0);
                listeners.flushEvents();
            }
            playerImpl.listeners.release();
            playerImpl.playbackInfoUpdateHandler.removeCallbacksAndMessages(null);
            playerImpl.bandwidthMeter.removeEventListener(playerImpl.analyticsCollector);
            // The stored playback info is rewritten in steps. An offload-sleeping state first gets
            // an estimated position. Then it takes state 1 and its loading period is set to the
            // current period. Finally the buffered position equals the current position and the
            // total buffered duration becomes zero.
            PlaybackInfo playbackInfo = playerImpl.playbackInfo;
            if (playbackInfo.sleepingForOffload) {
                playerImpl.playbackInfo = playbackInfo.copyWithEstimatedPosition();
            }
            PlaybackInfo idleInfo = playerImpl.playbackInfo.copyWithPlaybackState(1);
            playerImpl.playbackInfo = idleInfo;
            PlaybackInfo resetInfo = idleInfo.copyWithLoadingMediaPeriodId(idleInfo.periodId);
            playerImpl.playbackInfo = resetInfo;
            resetInfo.bufferedPositionUs = resetInfo.positionUs;
            playerImpl.playbackInfo.totalBufferedDurationUs = 0L;
            // Analytics, track selection, surface callbacks, any surface the player owns and the
            // current cues are then released or reset, and super.onDestroy runs last.
            playerImpl.analyticsCollector.release();
            playerImpl.trackSelector.release();
            playerImpl.removeSurfaceCallbacks();
            Surface surface = playerImpl.ownedSurface;
            if (surface != null) {
                surface.release();
                playerImpl.ownedSurface = null;
            }
            playerImpl.currentCueGroup = com.google.android.exoplayer2.text.CueGroup.EMPTY_TIME_ZERO;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fragment falls back to an empty song id, position 0 and an empty
        // imdbId.
        songId = (getArguments() != null) ? getArguments().getString("s_id") : "";
        numberInQuiz = (getArguments() != null) ? getArguments().getInt("s_number_in_quiz") : 0;
        // mediaType is set to 2 whatever the arguments hold, so onCreateView takes the audio
        // branch.
        mediaType = 2;
        imdbId = (getArguments() != null) ? getArguments().getString("imdb_id") : "";
    }
}
