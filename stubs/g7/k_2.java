// Stand-in for Play services' PendingResultUtil (no real library here).
package g7;

public class k_2 {
    /** ResultConverter */
    public interface a_2<R, T> {
        T a(R result);
    }
}
