// Stand-in for ExoPlayer's StyledPlayerView: a FrameLayout that takes the player and inflates the app's
// controller layout (the layout named exo_styled_player_control_view, as with the library). Nothing is
// drawn from the media; a view with id exo_play_pause in that layout toggles play and pause.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class StyledPlayerView extends FrameLayout {
    public static final int SHOW_BUFFERING_NEVER = 0;

    public com.google.android.exoplayer2.Player player;
    public boolean showPreviousButton = true, showNextButton = true, showRewindButton = true,
            showFastForwardButton = true, controllerHideOnTouch = true;
    public int showBuffering = SHOW_BUFFERING_NEVER;
    public int controllerShowTimeoutMs = 5000;

    public StyledPlayerView(Context context) {
        this(context, null);
    }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String pkg = context.getPackageName();
        int layout = getResources().getIdentifier("exo_styled_player_control_view", "layout", pkg);
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this);
        }
        int playPauseId = getResources().getIdentifier("exo_play_pause", "id", pkg);
        View playPause = playPauseId != 0 ? findViewById(playPauseId) : null;
        if (playPause != null) {
            // Only flips playWhenReady, whereas ExoPlayer's button also prepares an idle player
            // and seeks to the default position once playback has ended.
            playPause.setOnClickListener(v -> {
                if (player != null) {
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                }
            });
        }
    }

    public void setPlayer(com.google.android.exoplayer2.Player player) {
        this.player = player;
    }

    /**
     * The show and timeout setters only record values and change nothing in the inflated layout,
     * unlike ExoPlayer's view.
     */
    public void setShowPreviousButton(boolean show) {
        showPreviousButton = show;
    }

    public void setShowNextButton(boolean show) {
        showNextButton = show;
    }

    public void setShowRewindButton(boolean show) {
        showRewindButton = show;
    }

    public void setShowFastForwardButton(boolean show) {
        showFastForwardButton = show;
    }

    public void setShowBuffering(int showBuffering) {
        this.showBuffering = showBuffering;
    }

    public void setControllerShowTimeoutMs(int timeoutMs) {
        controllerShowTimeoutMs = timeoutMs;
    }

    public void setControllerHideOnTouch(boolean hideOnTouch) {
        controllerHideOnTouch = hideOnTouch;
    }
}
