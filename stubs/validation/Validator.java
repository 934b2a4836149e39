// Stand-in for a library's list check (DivKit's ListValidator).
package validation;

import java.util.List;

public interface Validator {
    boolean isValid(List list);
}
