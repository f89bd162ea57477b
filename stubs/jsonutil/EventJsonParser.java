package jsonutil;

import org.json.JSONArray;
import org.json.JSONException;

/** Stand-in for the analytics SDK's JSON helper (the SDK is served by no registry). */
public final class EventJsonParser {
    private EventJsonParser() {
    }

    /** A batch's JSON array; null or unreadable JSON gives an empty array. */
    public static JSONArray toJsonArray(String json) {
        if (json == null) {
            return new JSONArray();
        }
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
