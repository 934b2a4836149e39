// Stand-in for Play services' Api (no real library here).
package d7;

public class a_2 {
    /** ClientKey */
    public static final class g_2<C> {
    }
}
