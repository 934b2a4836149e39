// Stand-in for Play services' TaskCompletionSource (no real library here).
package t8;

public class k_2<T> {
    /** the task it completes */
    public final j_2<T> a = new j_2<>();
}
