// Stand-in for ExoPlayer's PlaybackException: an error code, a time and a message, with its bundle form
// (the cause is not bundled).
package com.google.android.exoplayer2;

import android.os.Bundle;
import android.os.SystemClock;
import t3.Bundleable;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public class PlaybackException extends Exception implements Bundleable {
    public static final String FIELD_ERROR_CODE = intToStringMaxRadix(0), FIELD_TIMESTAMP_MS = intToStringMaxRadix(1), FIELD_MESSAGE = intToStringMaxRadix(2);

    public final int errorCode;
    public final long timestampMs;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        this(message, cause, errorCode, SystemClock.elapsedRealtime());
    }

    public PlaybackException(Bundle bundle) {
        // This stub always rebuilds the exception with a null cause; ExoPlayer's PlaybackException
        // also writes the cause's class name and message to its bundle and rebuilds a cause from
        // them.
        this(bundle.getString(FIELD_MESSAGE), null, bundle.getInt(FIELD_ERROR_CODE, 1000),
                bundle.getLong(FIELD_TIMESTAMP_MS, SystemClock.elapsedRealtime()));
    }

    private PlaybackException(String message, Throwable cause, int errorCode, long timestampMs) {
        super(message, cause);
        this.errorCode = errorCode;
        this.timestampMs = timestampMs;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_ERROR_CODE, errorCode);
        bundle.putLong(FIELD_TIMESTAMP_MS, timestampMs);
        bundle.putString(FIELD_MESSAGE, getMessage());
        return bundle;
    }
}
