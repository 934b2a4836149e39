// Stand-in for ExoPlayer's Log (obfuscated name).
package r5;

public final class x_2 {

    public static void e(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
