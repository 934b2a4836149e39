// Stand-in for Guava's Supplier (kept in this package: the real Guava is on the test class path).
package q9;

/**
 * Unlike Guava's generic Supplier<T>, this one is not generic, so get returns Object and callers
 * must cast.
 */
public interface Supplier {
    Object get();
}
