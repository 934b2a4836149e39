// Stand-in for UMP's FormError (no real library here).
package p9;

public class e_2 {
    /** error code and message */
    public final int a;
    public final String b;

    public e_2(int code, String message) {
        a = code;
        b = message;
    }
}
