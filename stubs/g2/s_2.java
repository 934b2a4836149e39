// Stand-in for Glide's GlideException (no real library here).
package g2;

public class s_2 extends Exception {
    public s_2(String message, Throwable cause) {
        super(message, cause);
    }
}
