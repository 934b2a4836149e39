// Stand-in for AdMob's AdSize (no real library here).
package v5;

public class g_2 {
    /** width and height in dp */
    public final int a, b;

    public g_2(int width, int height) {
        a = width;
        b = height;
    }
}
