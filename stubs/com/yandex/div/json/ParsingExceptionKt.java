// Stand-in for DivKit's parsing-exception factory, ParsingExceptionKt (no library here).
package com.yandex.div.json;

import org.json.JSONObject;

public final class ParsingExceptionKt {
    /**
     * Ignores json; returns IllegalArgumentException, not DivKit's ParsingException.
     */
    public static RuntimeException invalidValue(JSONObject json, String key, Object value) {
        return new IllegalArgumentException("Value '" + value + "' for key '" + key + "' is not valid");
    }

    public static RuntimeException missingValue(JSONObject json, String key) {
        return new IllegalArgumentException("Value for key '" + key + "' is missing");
    }
}
