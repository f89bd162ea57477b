/*
 * Converts between React Native bridge maps and plain Java maps, recursing into nested maps and
 * handing arrays to ArrayConverter. toMap walks the bridge keys and reads each one by its reported
 * type. toWritableMap picks a put method from each value's runtime class. toStringMap flattens
 * every value to text.
 */
package common;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MapConverter {

    public static Map<String, Object> toMap(ReadableMap readableMap) {
        Map<String, Object> map = new HashMap<>();

        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            ReadableType type = readableMap.getType(key);
            switch (type) {
                case Null:
                    map.put(key, null);
                    break;
                case Boolean:
                    map.put(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    // The bridge has a single Number type, so integers arrive as Double; 3 becomes
                    // 3.0.
                    map.put(key, readableMap.getDouble(key));
                    break;
                case String:
                    map.put(key, readableMap.getString(key));
                    break;
                case Map:
                    map.put(key, toMap(readableMap.getMap(key)));
                    break;
                case Array:
                    map.put(key, ArrayConverter.fromReadable(readableMap.getArray(key)));
                default:
            }
        }
        return map;
    }

    /**
     * Removes each entry from the given map while copying it, so the caller's map is empty
     * afterwards; pass a copy if it is needed again.
     */
    public static WritableMap toWritableMap(Map<String, Object> map) {
        WritableMap writableMap = Arguments.createMap();
        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, Object> pair = iterator.next();
            Object value = pair.getValue();
            if (value == null) {
                writableMap.putNull(pair.getKey());
            } else if (value instanceof Boolean) {
                writableMap.putBoolean(pair.getKey(), (Boolean) value);
            } else if (value instanceof Double) {
                writableMap.putDouble(pair.getKey(), (Double) value);
            } else if (value instanceof Integer) {
                writableMap.putInt(pair.getKey(), (Integer) value);
            } else if (value instanceof String) {
                writableMap.putString(pair.getKey(), (String) value);
            } else if (value instanceof Map) {
                writableMap.putMap(pair.getKey(), toWritableMap((Map<String, Object>) value));
            } else if (value.getClass() != null && value.getClass().isArray()) {
                writableMap.putArray(pair.getKey(), ArrayConverter.toWritable((Object[]) value));
            }
            // Runs for every entry, including values of types not tested above, such as Long or
            // List, which match no branch and are left out of the result.
            iterator.remove();
        }
        return writableMap;
    }

    public static HashMap<String, String> toStringMap(HashMap<String, Object> map) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        // String.valueOf turns a null value into the text "null" and a Double 2.0 into "2.0"; a
        // nested map becomes its toString form.
        for (Map.Entry<String, Object> pair : map.entrySet()) {
            stringHashMap.put(pair.getKey(), String.valueOf(pair.getValue()));
        }
        return stringHashMap;
    }
}
