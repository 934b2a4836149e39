// Stand-in for ExoPlayer's Assertions.
package com.google.android.exoplayer2.util;

/**
 * These checks always run here, while ExoPlayer skips them when ASSERTIONS_ENABLED is false.
 */
public final class Assertions {

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
