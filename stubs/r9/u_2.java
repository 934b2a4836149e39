// Stand-in for Guava's ImmutableList (obfuscated name): an unmodifiable copy of a collection.
package r9;

import java.util.AbstractList;
import java.util.Collection;

public abstract class u_2<E> extends AbstractList<E> {
    public static a_2 c;

    public static <E> u_2<E> m(Collection<? extends E> items) {
        return new o0_2<>(items.toArray());
    }
}
