// Stand-in for a kotlin enum's entries list (no library here): no entries are known.
package defaults;

import java.util.Collections;
import java.util.List;

public final class DefaultValues {
    public static final List entries = Collections.emptyList();
}
