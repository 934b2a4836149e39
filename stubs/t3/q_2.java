// Stand-in for ExoPlayer's ExoPlaybackException (obfuscated name): a PlaybackException with a type.
package t3;

public final class q_2 extends ads.media.PlaybackException {
    // 2: an unexpected runtime error
    public final int type;

    private q_2(int type, Throwable cause, int errorCode) {
        super("Unexpected runtime error", cause, errorCode);
        this.type = type;
    }

    public static q_2 b(RuntimeException cause, int errorCode) {
        return new q_2(2, cause, errorCode);
    }
}
