package util;

import org.json.JSONObject;

/**
 * Null-safe reads from a JSON object.
 */
public final class JsonFields {

    /**
     * Returns the value under key as text, or "" when the object is null or has no such key.
     */
    public static String getString(JSONObject json, String key) {
        if (json == null || key == null) {
            return "";
        }
        return json.optString(key, "");
    }
}
