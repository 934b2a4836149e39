// Stand-in for kotlin's KProperty under its obfuscated name (a type only).
package re;

public interface h_2<V> {
}
