// Stand-in for Play services' Preconditions (no real library here).
package g7;

public class l_2 {
    /** checkNotNull */
    public static <T> T j(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}
