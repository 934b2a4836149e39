// Stand-in for ExoPlayer's Util: the platform facts and the small helpers the code uses.
package com.google.android.exoplayer2.util;

import android.media.AudioManager;
import android.os.Build;

import java.util.Objects;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String DEVICE_DEBUG_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", "
            + SDK_INT;

    // bundle key for a field number
    public static String intToStringMaxRadix(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }

    public static boolean areEqual(Object o1, Object o2) {
        return Objects.equals(o1, o2);
    }

    // AudioAttributes usage to the legacy stream type
    public static int getStreamTypeForUsage(int usage) {
        switch (usage) {
            case 2:
                return AudioManager.STREAM_VOICE_CALL;
            case 3:
                return AudioManager.STREAM_DTMF;
            case 4:
                return AudioManager.STREAM_ALARM;
            case 6:
                return AudioManager.STREAM_RING;
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
                return AudioManager.STREAM_NOTIFICATION;
            case 13:
                return AudioManager.STREAM_SYSTEM;
            default:
                return AudioManager.STREAM_MUSIC;
        }
    }
}
