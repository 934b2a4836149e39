// Stand-in for a library's value check (DivKit's ValueValidator).
package validation;

public interface Predicate {
    boolean isValid(Object value);
}
