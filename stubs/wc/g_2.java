// Stand-in for a library's list check (obfuscated name); validation.Validator is the same thing.
package wc;

import java.util.List;

public interface g_2 {
    boolean isValid(List list);
}
