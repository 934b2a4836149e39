// Stand-in for ExoPlayer's ExoPlayerImpl (obfuscated name; ads.media.ExoPlayerImpl is the same thing):
// a plain device with no decoding. It keeps the media item, playWhenReady, the position (running on
// the clock while playing) and the state, and tells its listeners (l) onIsPlayingChanged. The other
// fields are the parts QuestionImageFragment's release code walks.
package t3;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import ads.media.AudioFocusManager;
import ads.media.ListCallback;
import ads.media.WakeLockHolder;
import ads.media.z2_2;

public class u0_2 extends ads.media.ExoPlayerImpl {
    public static int k0;

    public final com.google.android.exoplayer2.util.ListenerSet l = new com.google.android.exoplayer2.util.ListenerSet();
    public final e1_2 k;
    public AudioTrack O;
    public Surface Q;
    public z2_2 h0 = new z2_2();
    public e5.d_2 b0 = e5.d_2.d;
    public final Noisy z = new Noisy();
    public final Lock B;
    public final Lock C = new Lock(null);
    public final Focus A;
    public final Updates i;
    public final q5.r_2 t;
    // analytics collector and track selector
    public final Part r = new Part(), h = new Part();
    public ads.media.q1_2 mediaItem;
    private final Looper looper;
    private long positionMs, playingSinceMs;

    public u0_2(r_2.b_2 builder, Object wrappingPlayer) {
        Context context = builder.a.getApplicationContext();
        looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Handler handler = new Handler(looper);
        k = new e1_2(looper);
        i = new Updates(handler);
        audioFocusManager = new AudioFocusManager(context, handler, new FocusCallback(this));
        A = new Focus(audioFocusManager);
        B = new Lock(new WakeLockHolder(context));
        t = (q5.r_2) new ads.media.CacheFactory(context).get();
        t.f.add(r);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        int command = audioFocusManager.updateFocus(playWhenReady, h0.playbackState);
        updatePlayWhenReady(playWhenReady, command, getPlayWhenReadyChangeReason(playWhenReady, command));
    }

    @Override
    public boolean getPlayWhenReady() {
        return h0.playWhenReady;
    }

    @Override
    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand, int changeReason) {
        boolean play = playWhenReady && playerCommand != -1;
        change(h0.playbackState, play, play && playerCommand != 1 ? 1 : 0);
    }

    // nothing to load: ready at once with an item, ended without one
    public void prepare() {
        if (h0.playbackState != 1) {
            return;
        }
        int command = audioFocusManager.updateFocus(h0.playWhenReady, 2);
        boolean play = h0.playWhenReady && command != -1;
        change(mediaItem != null ? 3 : 4, play, play && command != 1 ? 1 : 0);
    }

    public long getCurrentPosition() {
        return h0.isPlaying() ? positionMs + SystemClock.elapsedRealtime() - playingSinceMs : positionMs;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0L, positionMs);
        playingSinceMs = SystemClock.elapsedRealtime();
    }

    @Override
    public void setMediaItem(ads.media.q1_2 mediaItem) {
        this.mediaItem = mediaItem;
        seekTo(0L);
        change(h0.playbackState == 1 ? 1 : 3, h0.playWhenReady, h0.playbackSuppressionReason);
    }

    private void change(int playbackState, boolean playWhenReady, int suppression) {
        long position = getCurrentPosition();
        boolean wasPlaying = h0.isPlaying();
        z2_2 next = h0.g(playbackState);
        next.playWhenReady = playWhenReady;
        next.playbackSuppressionReason = suppression;
        h0 = next;
        seekTo(position);
        if (wasPlaying != next.isPlaying()) {
            l.queueEvent(7, new ListCallback(next));
            l.flushEvents();
        }
    }

    // the player is used on the thread that built it
    public void h0() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    // drops the surface holder callbacks; this device registers none
    public void Z() {
    }

    // the becoming-noisy receiver: a(enabled)
    public static final class Noisy {
        public boolean enabled;

        public void a(boolean enabled) {
            this.enabled = enabled;
        }
    }

    // a wake or wifi lock: d is stay-awake, a() applies it to the holder (if any)
    public static final class Lock {
        public boolean d;
        public final WakeLockHolder holder;

        Lock(WakeLockHolder holder) {
            this.holder = holder;
        }

        public void a() {
            if (holder != null) {
                holder.stayAwake = d;
                holder.updateWakeLock();
            }
        }
    }

    // the audio focus: c is what the manager reports to, a() hands it over and abandons focus
    public static final class Focus {
        public AudioFocusManager.FocusListener c;
        public final AudioFocusManager manager;

        Focus(AudioFocusManager manager) {
            this.manager = manager;
            this.c = manager.listener;
        }

        public void a() {
            manager.listener = c;
            manager.abandonFocus();
        }
    }

    // the playback-info update handler: j(token) drops its pending messages
    public static final class Updates {
        public final Handler handler;

        Updates(Handler handler) {
            this.handler = handler;
        }

        public void j(Object token) {
            handler.removeCallbacksAndMessages(token);
        }
    }

    // a part that is only released: release() or d()
    public static final class Part {
        public boolean released;

        public void release() {
            released = true;
        }

        public void d() {
            released = true;
        }
    }
}
