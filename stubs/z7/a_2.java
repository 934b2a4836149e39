// Stand-in for Play Games' AnnotatedData (no real library here).
package z7;

public class a_2<T> {
    /** get */
    public final T a;

    public a_2(T data) {
        a = data;
    }
}
