// Stand-in for ExoPlayer's Util (platform part); the same thing as util.Util and r5.u0_2.
package util;

import android.media.AudioManager;

public class AndroidUtil extends Util {
    public static final int SDK_INT = a;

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
