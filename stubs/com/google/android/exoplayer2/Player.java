// Stand-in for ExoPlayer's Player: play and pause, the commands a player offers, and its listener, which
// takes every player event.
package com.google.android.exoplayer2;

import android.os.Bundle;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;

import ads.media.TrackGroupList;
import t3.Bundleable;

public interface Player {

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    // the commands a player offers, as a set of int flags
    final class Commands implements Bundleable {
        public static final String KEY_COMMANDS = Util.intToStringMaxRadix(0);
        public static final Commands EMPTY = new Commands(new FlagSet(new android.util.SparseBooleanArray(), null), null);

        public final FlagSet flags;

        public Commands(FlagSet flags, Object unused) {
            this.flags = flags;
        }

        @Override
        public Bundle toBundle() {
            ArrayList<Integer> commands = new ArrayList<>();
            for (int i = 0; i < flags.size(); i++) {
                commands.add(flags.get(i));
            }
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList(KEY_COMMANDS, commands);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Commands && flags.equals(((Commands) other).flags);
        }

        @Override
        public int hashCode() {
            return flags.hashCode();
        }
    }

    interface Listener {

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        /**
         * Takes a TrackGroupList in this stub; ExoPlayer's Listener.onTracksChanged takes a Tracks
         * object instead.
         */
        default void onTracksChanged(TrackGroupList tracks) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onCues(CueGroup cues) {
        }

        default void onMetadata(Metadata metadata) {
        }

        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }
    }
}
