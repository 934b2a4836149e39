// Stand-in for ExoPlayer's Util; the same thing as r5.u0_2.
package util;

import java.util.Objects;

public class Util extends r5.u0_2 {

    public static String fieldKey(int field) {
        return P(field);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
