// Stand-in for Guava's Supplier (obfuscated name).
package q9;

public interface q_2 {
    Object get();
}
