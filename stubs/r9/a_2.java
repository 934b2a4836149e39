// Stand-in for Guava's UnmodifiableListIterator (obfuscated name), used only as a field type.
package r9;

public abstract class a_2 {
}
