/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * MapConverter: converts between RN maps and plain Java maps.
 */
package plugger;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapConverter {
    private MapConverter() {
    }

    /** Each value as a string (headers). */
    public static HashMap<String, String> convert(Map<String, Object> map) {
        HashMap<String, String> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static ReadableMap toReadableMap(Map map) {
        if (map == null) {
            return null;
        }
        JavaOnlyMap result = new JavaOnlyMap();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) map).entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) {
                result.putMap(entry.getKey(), toReadableMap((Map) value));
            } else if (value instanceof List) {
                result.putArray(entry.getKey(), JavaOnlyArray.from((List) value));
            } else {
                putValue(result, entry.getKey(), value);
            }
        }
        return result;
    }

    private static void putValue(JavaOnlyMap map, String key, Object value) {
        if (value == null) {
            map.putNull(key);
        } else if (value instanceof Boolean) {
            map.putBoolean(key, (Boolean) value);
        } else if (value instanceof Number) {
            map.putDouble(key, ((Number) value).doubleValue());
        } else {
            map.putString(key, value.toString());
        }
    }
}
