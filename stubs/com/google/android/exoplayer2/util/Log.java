// Stand-in for ExoPlayer's Log.
package com.google.android.exoplayer2.util;

public final class Log {

    public static void i(String tag, String message) {
        // This always logs, while ExoPlayer's Log first checks its log level.
        android.util.Log.i(tag, message);
    }
}
