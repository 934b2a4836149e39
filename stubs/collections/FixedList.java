// Stand-in for Guava's ImmutableList (no library here).
package collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FixedList {
    // An unmodifiable list of the first count elements.
    public static List fromArray(Object[] elements, int count) {
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(elements, count)));
    }
}
