// Stand-in for ExoPlayer's PlaybackInfo (obfuscated name); the same thing as ads.media.PlaybackInfo.
// Its copy methods leave the original unchanged.
package ads.media;

public final class z2_2 extends PlaybackInfo {
    // period id and loading period id
    public t4.y_2.b_2 b = new t4.y_2.b_2(new Object());
    public t4.y_2.b_2 c = b;
    // sleeping for offload
    public boolean o;
    // buffered position, total buffered duration and position (us)
    public long p, q, r;

    // copy with the estimated position
    public z2_2 a() {
        z2_2 copy = (z2_2) copy();
        copy.o = false;
        return copy;
    }

    // copy with a playback state
    public z2_2 g(int playbackState) {
        z2_2 copy = (z2_2) copy();
        copy.playbackState = playbackState;
        return copy;
    }

    // copy with a loading period id
    public z2_2 b(t4.y_2.b_2 loadingPeriodId) {
        z2_2 copy = (z2_2) copy();
        copy.c = loadingPeriodId;
        return copy;
    }
}
