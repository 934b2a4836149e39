// Stand-in for ExoPlayer's Assertions; the same thing as r5.a_2.
package util;

public class Checks extends r5.a_2 {

    public static void checkArgument(boolean expression) {
        a(expression);
    }

    public static void checkArgument(boolean expression, String message) {
        b(expression, message);
    }
}
