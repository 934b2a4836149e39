// Stand-in for a library's four-argument function type (obfuscated name), used only as a field type.
package ke;

public interface q_2<A, B, C, D> {
}
