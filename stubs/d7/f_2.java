// Stand-in for Play services' PendingResult (no real library here): the result is already in.
package d7;

public class f_2<R> {
    public final R result;

    public f_2(R result) {
        this.result = result;
    }

    /** The status listener hears at once. */
    public void addStatusListener(c8.j_2<R, ?> listener) {
        listener.a();
    }
}
