// Stand-in for a library's value check; wc.m_2 is the same thing. test, isValidValue, validate and c
// are one check under four names: an implementer overrides any one of them.
package validation;

public interface Predicate extends wc.m_2 {

    default boolean test(Object value) {
        return isValidValue(value);
    }

    default boolean isValidValue(Object value) {
        return validate(value);
    }

    default boolean validate(Object value) {
        return c(value);
    }

    @Override
    default boolean c(Object value) {
        return test(value);
    }

    // the name app.util.ViewUtils calls it by
    default boolean isValid(Object value) {
        return test(value);
    }
}
