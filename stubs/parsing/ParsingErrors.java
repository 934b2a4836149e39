// Stand-in for DivKit's parsing-exception factory (no library here).
package parsing;

import org.json.JSONObject;

public final class ParsingErrors {
    public static RuntimeException invalidValue(JSONObject json, String key, Object value) {
        return new IllegalArgumentException("Value '" + value + "' for key '" + key + "' is not valid");
    }

    public static RuntimeException missingValue(JSONObject json, String key) {
        return new IllegalArgumentException("Value for key '" + key + "' is missing");
    }
}
