// Stand-in for ExoPlayer's PlaybackInfo (readable name); z2_2 is its only kind. A player's state:
// playback state (1 idle, 2 buffering, 3 ready, 4 ended), playWhenReady, suppression and tracks.
package ads.media;

public class PlaybackInfo implements Cloneable {
    public int playbackState = 1;
    public boolean playWhenReady;
    public int playbackSuppressionReason;
    public TrackSelectorResult trackSelectorResult = new TrackSelectorResult(TrackGroupList.EMPTY);

    public boolean isPlaying() {
        return playbackState == 3 && playWhenReady && playbackSuppressionReason == 0;
    }

    protected PlaybackInfo copy() {
        try {
            return (PlaybackInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static final class TrackSelectorResult {
        public final TrackGroupList tracks;

        public TrackSelectorResult(TrackGroupList tracks) {
            this.tracks = tracks;
        }
    }
}
