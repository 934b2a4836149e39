// Stand-in for Play services' OnCompleteListener (no real library here).
package t8;

public interface e_2<T> {
    void onComplete(j_2<T> task);
}
