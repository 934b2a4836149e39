// Stand-in for Play Games' status listener that completes a task from a pending result (no real library here).
package c8;

public class j_2<R, T> {
    public final g7.k_2.a_2<R, T> converter;
    public final d7.f_2<R> pending;
    public final t8.k_2<z7.a_2<T>> source;

    public j_2(g7.k_2.a_2<R, T> converter, d7.f_2<R> pending, t8.k_2<z7.a_2<T>> source) {
        this.converter = converter;
        this.pending = pending;
        this.source = source;
    }

    /** onComplete: the converted result completes the task. */
    public void a() {
        source.a.complete(new z7.a_2<>(converter.a(pending.result)), null);
    }
}
