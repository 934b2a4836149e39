// Stand-in for ExoPlayer's ExoTimeoutException; operation 1 is the player's release.
package com.google.android.exoplayer2;

public final class ExoTimeoutException extends RuntimeException {
    public static final int TIMEOUT_OPERATION_RELEASE = 1;

    public final int timeoutOperation;

    public ExoTimeoutException(int timeoutOperation) {
        // In ExoPlayer, operations 2 and 3 get their own messages; here they fall through to the
        // undefined one.
        super(timeoutOperation == TIMEOUT_OPERATION_RELEASE ? "Player release timed out." : "Undefined timeout.");
        this.timeoutOperation = timeoutOperation;
    }
}
