// Stand-in for DivKit's ValueValidator.alwaysValid (no library here).
package validators;

import validation.Predicate;

public final class Validators {
    // accepts every value
    public static final Predicate DEFAULT = new Predicate() {
        @Override
        public boolean isValid(Object value) {
            return true;
        }
    };
}
