// Stand-in for Guava's ImmutableCollection (no library here): only the builder's capacity rule.
package collections;

public final class FixedCollection {

    public static final class Builder {
        // Grows by half plus one, or straight to minCapacity when that is more.
        public static int grow(int oldCapacity, int minCapacity) {
            // Unlike Guava, which rounds up to a power of two when growing by half is not enough
            // and clamps overflow to Integer.MAX_VALUE, this stub returns minCapacity as is.
            return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
        }
    }
}
