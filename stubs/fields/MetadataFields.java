// Stand-in for Drive's field registry (no library here): one field per key name.
package fields;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.drive.metadata.MetadataField;

public final class MetadataFields {
    static final Map<String, MetadataField> FIELDS = new HashMap<>();

    public static synchronized MetadataField fromKey(String key) {
        return FIELDS.computeIfAbsent(key, MetadataField::new);
    }
}
