// Stand-in for a library's value check (obfuscated name); validation.Predicate is the same thing.
package wc;

public interface m_2 {
    boolean c(Object value);
}
