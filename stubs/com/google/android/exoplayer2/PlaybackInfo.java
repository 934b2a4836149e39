// Stand-in for ExoPlayer's PlaybackInfo: a player's state: playback state (1 idle, 2 buffering, 3 ready,
// 4 ended), playWhenReady, suppression, tracks, periods and positions. Its copy methods leave the
// original unchanged.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

import ads.media.TrackGroupList;

public class PlaybackInfo implements Cloneable {
    public int playbackState = 1;
    public boolean playWhenReady;
    public int playbackSuppressionReason;
    public TrackSelectorResult trackSelectorResult = new TrackSelectorResult(TrackGroupList.EMPTY);
    public MediaSource.PeriodId periodId = new MediaSource.PeriodId(new Object());
    public MediaSource.PeriodId loadingMediaPeriodId = periodId;
    public boolean sleepingForOffload;
    public long bufferedPositionUs, totalBufferedDurationUs, positionUs;

    public boolean isPlaying() {
        return playbackState == 3 && playWhenReady && playbackSuppressionReason == 0;
    }

    private PlaybackInfo copy() {
        try {
            return (PlaybackInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Leaves positionUs as it stands; ExoPlayer's version moves the position forward by the time
     * elapsed since the last update while the player is playing.
     */
    public PlaybackInfo copyWithEstimatedPosition() {
        PlaybackInfo copy = copy();
        copy.sleepingForOffload = false;
        return copy;
    }

    public PlaybackInfo copyWithPlaybackState(int playbackState) {
        PlaybackInfo copy = copy();
        copy.playbackState = playbackState;
        return copy;
    }

    public PlaybackInfo copyWithLoadingMediaPeriodId(MediaSource.PeriodId loadingMediaPeriodId) {
        PlaybackInfo copy = copy();
        copy.loadingMediaPeriodId = loadingMediaPeriodId;
        return copy;
    }

    public static final class TrackSelectorResult {
        public final TrackGroupList tracks;

        public TrackSelectorResult(TrackGroupList tracks) {
            this.tracks = tracks;
        }
    }
}
