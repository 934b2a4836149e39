// Stand-in for a library's expression type (obfuscated name), used only as a field type.
package kd;

public interface b_2<T> {
}
