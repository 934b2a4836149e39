// Stand-in for Guava's RegularImmutableList: the array-backed ImmutableList.
package r9;

public final class RegularImmutableList<E> extends ImmutableList<E> {
    public static final RegularImmutableList EMPTY = new RegularImmutableList<>(new Object[0]);

    public final Object[] array;
    public final int size;

    public RegularImmutableList(Object[] array) {
        this.array = array;
        this.size = array.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
