// Stand-in for Guava's MoreObjects: firstNonNull.
package q9;

import java.util.Objects;

public final class MoreObjects {
    public static <T> T firstNonNull(T first, T second) {
        return first != null ? first : Objects.requireNonNull(second, "Both parameters are null");
    }
}
