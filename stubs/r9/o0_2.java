// Stand-in for Guava's RegularImmutableList (obfuscated name): the array-backed ImmutableList.
package r9;

public final class o0_2<E> extends u_2<E> {
    public static final o0_2 f = new o0_2<>(new Object[0]);

    public final Object[] d;
    // size
    public final int e;

    public o0_2(Object[] items) {
        this.d = items;
        this.e = items.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) d[index];
    }

    @Override
    public int size() {
        return e;
    }
}
