// Stand-in for Guava's UnmodifiableListIterator, used only as a field type.
package r9;

/**
 * Empty here, unlike Guava's class, which implements ListIterator and throws on add, set and
 * remove.
 */
public abstract class UnmodifiableListIterator {
}
