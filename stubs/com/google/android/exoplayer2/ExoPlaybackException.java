// Stand-in for ExoPlayer's ExoPlaybackException: a PlaybackException with a type.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends PlaybackException {
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;

    private ExoPlaybackException(int type, Throwable cause, int errorCode) {
        super("Unexpected runtime error", cause, errorCode);
        this.type = type;
    }

    public static ExoPlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
        return new ExoPlaybackException(TYPE_UNEXPECTED, cause, errorCode);
    }
}
