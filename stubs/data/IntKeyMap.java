// Stand-in for a library's sorted int-keyed table (no library here).
package data;

public class IntKeyMap {
    public final int[] keys;
    public final Object[] values;

    public IntKeyMap(int[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }
}
