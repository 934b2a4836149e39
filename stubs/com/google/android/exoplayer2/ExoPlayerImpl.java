// Stand-in for ExoPlayer's ExoPlayerImpl: a plain device with no decoding. It keeps the media item,
// playWhenReady, the position (running on the clock while playing) and the state, and tells its listeners
// onIsPlayingChanged. It holds the volume and the audio focus; there are no renderers, so the volume a
// renderer message sets is kept in rendererVolume. The other fields are the parts QuestionImageFragment's
// release code walks.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

import ads.media.AudioFocusManager;
import ads.media.ListCallback;
import ads.media.WakeLockHolder;

public class ExoPlayerImpl extends BasePlayer implements ExoPlayer {
    public static int k0;

    public float volume = 1f;
    public float rendererVolume = 1f;
    public AudioFocusManager audioFocusManager;
    public final ListenerSet listeners = new ListenerSet();
    public final ExoPlayerImplInternal internalPlayer;
    public AudioTrack keepSessionIdAudioTrack;
    public Surface ownedSurface;
    public PlaybackInfo playbackInfo = new PlaybackInfo();
    public CueGroup currentCueGroup = CueGroup.EMPTY_TIME_ZERO;
    public final AudioBecomingNoisyManager audioBecomingNoisyManager = new AudioBecomingNoisyManager();
    public final WakeLockHolder wakeLockManager;
    public final WifiLockManager wifiLockManager = new WifiLockManager();
    public final Handler playbackInfoUpdateHandler;
    public final DefaultBandwidthMeter bandwidthMeter;
    public final Releasable analyticsCollector = new Releasable(), trackSelector = new Releasable();
    public MediaItem mediaItem;
    private final Looper looper;
    private long positionMs, playingSinceMs;

    public ExoPlayerImpl(ExoPlayer.Builder builder, Object wrappingPlayer) {
        Context context = builder.context.getApplicationContext();
        looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Handler handler = new Handler(looper);
        internalPlayer = new ExoPlayerImplInternal(looper);
        playbackInfoUpdateHandler = handler;
        audioFocusManager = new AudioFocusManager(context, handler, new FocusCallback(this));
        wakeLockManager = new WakeLockHolder(context);
        bandwidthMeter = (DefaultBandwidthMeter) new ads.media.CacheFactory(context).get();
        bandwidthMeter.eventListeners.add(analyticsCollector);
    }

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

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        int command = audioFocusManager.updateFocus(playWhenReady, playbackInfo.playbackState);
        updatePlayWhenReady(playWhenReady, command, getPlayWhenReadyChangeReason(playWhenReady, command));
    }

    @Override
    public boolean getPlayWhenReady() {
        return playbackInfo.playWhenReady;
    }

    // player command: 1 play, 0 wait for focus, -1 do not play
    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand, int changeReason) {
        boolean play = playWhenReady && playerCommand != -1;
        // changeReason is dropped, and only onIsPlayingChanged is ever sent; ExoPlayer also
        // reports playWhenReady and suppression changes along with the reason.
        change(playbackInfo.playbackState, play, play && playerCommand != 1 ? 1 : 0);
    }

    // nothing to load: ready at once with an item, ended without one
    public void prepare() {
        if (playbackInfo.playbackState != 1) {
            return;
        }
        int command = audioFocusManager.updateFocus(playbackInfo.playWhenReady, 2);
        boolean play = playbackInfo.playWhenReady && command != -1;
        // ExoPlayer passes through buffering (2) first; here the player reaches ready or ended in
        // one step.
        change(mediaItem != null ? 3 : 4, play, play && command != 1 ? 1 : 0);
    }

    public long getCurrentPosition() {
        return playbackInfo.isPlaying() ? positionMs + SystemClock.elapsedRealtime() - playingSinceMs : positionMs;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0L, positionMs);
        playingSinceMs = SystemClock.elapsedRealtime();
    }

    // keeps the first item: a playlist of one
    @Override
    public void setMediaItems(List<MediaItem> mediaItems) {
        // An empty list throws IndexOutOfBoundsException here; ExoPlayer accepts an empty
        // playlist.
        this.mediaItem = mediaItems.get(0);
        seekTo(0L);
        // A prepared player goes straight to ready (3) here; ExoPlayer buffers (2) first.
        change(playbackInfo.playbackState == 1 ? 1 : 3, playbackInfo.playWhenReady, playbackInfo.playbackSuppressionReason);
    }

    private void change(int playbackState, boolean playWhenReady, int suppression) {
        long position = getCurrentPosition();
        boolean wasPlaying = playbackInfo.isPlaying();
        PlaybackInfo next = playbackInfo.copyWithPlaybackState(playbackState);
        next.playWhenReady = playWhenReady;
        next.playbackSuppressionReason = suppression;
        playbackInfo = next;
        seekTo(position);
        if (wasPlaying != next.isPlaying()) {
            listeners.queueEvent(7, new ListCallback(next));
            listeners.flushEvents();
        }
    }

    // the player is used on the thread that built it
    public void verifyApplicationThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    // drops the surface holder callbacks; this device registers none
    public void removeSurfaceCallbacks() {
    }

    // what the audio focus manager reports to
    public static final class FocusCallback implements AudioFocusManager.FocusListener {
        public final ExoPlayerImpl player;

        public FocusCallback(ExoPlayerImpl player) {
            this.player = player;
        }
    }

    public static final class AudioBecomingNoisyManager {
        public boolean enabled;

        public void setEnabled(boolean enabled) {
            // Only a flag here; ExoPlayer's manager registers a receiver for the becoming-noisy
            // broadcast and pauses playback when it arrives.
            this.enabled = enabled;
        }
    }

    // no wifi lock to hold here
    public static final class WifiLockManager {
        public boolean stayAwake;

        public void updateWifiLock() {
        }
    }

    // the analytics collector and the track selector: parts that are only released
    public static final class Releasable {
        public boolean released;

        public void release() {
            released = true;
        }
    }
}
