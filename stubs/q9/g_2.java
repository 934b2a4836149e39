// Stand-in for Guava's MoreObjects (obfuscated name): firstNonNull.
package q9;

import java.util.Objects;

public final class g_2 {
    public static <T> T a(T first, T second) {
        return first != null ? first : Objects.requireNonNull(second, "Both parameters are null");
    }
}
