/*
 * Converts both ways between Java maps and iterables and org.json objects and arrays, recursing
 * into nested containers. toJsonString and toMap(String) are the string entry points: null input
 * returns null, and a JSONException is passed to ErrorReporter and also yields null. Going to
 * JSON, Java null becomes JSONObject.NULL and Editable values become their text. Coming back,
 * JSONObject.NULL becomes Java null. Every generic result passes through the unchecked castValue.
 */
package platform;

import android.text.Editable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {

    private static JSONArray toJsonArray(Iterable<? extends Object> iterable)
            throws JSONException {
        if (iterable == null) {
            return null;
        }
        JSONArray retval = new JSONArray();
        for (Object value : iterable) {
            // Maps become nested JSONObjects and other iterables become nested arrays, so lists of
            // maps convert all the way down.
            if (value instanceof Map<?, ?>) {
                value = toJsonObject(JsonHelper.<Map<String, ?>> castValue(value));
            } else if (value instanceof Iterable<?>) {
                value = toJsonArray((Iterable<?>) value);
            } else if (value == null) {
                value = JSONObject.NULL;
            }
            retval.put(value);
        }
        return retval;
    }
    /**
     * The cast is unchecked: a wrong type shows up only as a ClassCastException where the caller
     * uses the value.
     */
    public static <T> T castValue(Object o) {
        return (T)o;
    }
    private static <T> List<T> toList(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<T> retval = new ArrayList<T>(array.length());
        Object value;
        for (int i = 0; i < array.length(); i++) {
            value = array.opt(i);
            // opt returns null when the index is out of range, and JSONObject.NULL is mapped to
            // Java null so callers see plain nulls.
            if (value == null || value == JSONObject.NULL) {
                value = null;
            } else {
                if (value instanceof JSONObject) {
                    value = toMap((JSONObject) value);
                } else if (value instanceof JSONArray) {
                    value = toList((JSONArray) value);
                } else if (JSONObject.NULL.equals(value)) {
                    value = null;
                }
            }
            retval.add(castValue(value));
        }
        return castValue(retval);
    }
    private static JSONObject toJsonObject(Map<String, ?> map) throws JSONException {
        if (map == null) {
            return null;
        }

        JSONObject retval = new JSONObject();
        String key;
        Object value;
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            key = entry.getKey();
            value = entry.getValue();
            if (value instanceof Map<?, ?>) {
                value = toJsonObject(JsonHelper.<Map<String, ?>> castValue(value));
            } else if (value instanceof Iterable<?>) {
                value = toJsonArray((Iterable<?>) value);
            } else if (value instanceof Editable) {
                value = value.toString();
            } else if (value == null) {
                value = JSONObject.NULL;
            }
            // JSONObject.put throws JSONException for a non-finite number such as NaN;
            // toJsonString reports this and returns null.
            retval.put(key, value);
        }

        return retval;
    }
    public static <T> Map<String, T> toMap(JSONObject object) {
        if (object == null) {
            return null;
        }
        Map<String, T> retval = new HashMap<String, T>();
        String key;

        Object value;
        for (Iterator<String> keys = object.keys(); keys.hasNext();) {
            key = keys.next();
            value = object.opt(key);
            // Example: {"a":null,"b":[1,{"c":true}]} gives a=null and b=[1, {c=true}].
            if (value == null || value == JSONObject.NULL) {
                value = null;
            } else {
                if (value instanceof JSONObject) {
                    value = toMap((JSONObject) value);
                } else if (value instanceof JSONArray) {
                    value = toList((JSONArray) value);
                } else if (JSONObject.NULL.equals(value)) {
                    value = null;
                }
            }
            retval.put(key, JsonHelper.<T> castValue(value));
        }
        return retval;
    }
    public static Map<String, Object> toMap(String jsonString) {
        if (jsonString == null) {
            return null;
        }
        try {
            return toMap(new JSONObject(jsonString));
        } catch (JSONException e) {
            // Unparsable text is reported and falls through to null.
            ErrorReporter.reportError();
        }
        return null;
    }
    public static String toJsonString(Map<String, ?> map) {
        if (map == null) {
            return null;
        }
        try {
            return toJsonObject(map).toString();
        } catch (JSONException e) {
            ErrorReporter.reportError();
        }
        return null;
    }

}
