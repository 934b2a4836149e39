// Stand-in for Play services' OnSuccessListener (no real library here).
package t8;

public interface g_2<T> {
    void onSuccess(T result);
}
