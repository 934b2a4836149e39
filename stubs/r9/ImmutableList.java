// Stand-in for Guava's ImmutableList (kept in this package: the real Guava is on the test class path): an
// unmodifiable copy of a collection.
package r9;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;

/**
 * copyOf here lets null elements through, while Guava's ImmutableList throws NullPointerException
 * on a null element.
 */
public abstract class ImmutableList<E> extends AbstractList<E> {
    public static UnmodifiableListIterator EMPTY_ITR;

    public static <E> ImmutableList<E> copyOf(Collection<? extends E> elements) {
        return new RegularImmutableList<>(elements.toArray());
    }

    // An immutable list of the first length elements.
    public static <E> ImmutableList<E> asImmutableList(Object[] elements, int length) {
        return new RegularImmutableList<>(Arrays.copyOf(elements, length));
    }
}
