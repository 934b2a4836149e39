// Stand-in for ExoPlayer's Util (obfuscated name); util.Util and util.AndroidUtil are the same thing.
package r5;

import android.os.Build;

public class u0_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;

    // bundle key for a field number
    public static String P(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
