package common;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;

import java.util.Collection;
import java.util.Map;

/**
 * A value sent to JavaScript with an event.
 */
public abstract class BridgePayload {
    /**
     * The value as the bridge carries it (a ReadableMap, ReadableArray, String, number, boolean
     * or null).
     */
    public abstract Object toBridgeValue();

    public static final class Value {
        private Value() {
        }

        public static final class MapValue extends BridgePayload {
            private final Map<String, ?> map;

            public MapValue(Map<String, ?> map) {
                this.map = map;
            }

            public Map<String, ?> getMap() {
                return map;
            }

            @Override
            public Object toBridgeValue() {
                return toBridgeMap(map);
            }
        }
    }

    /**
     * Nested maps and collections become bridge maps and arrays; numbers become doubles; other
     * objects become their string form.
     */
    public static JavaOnlyMap toBridgeMap(Map<String, ?> map) {
        JavaOnlyMap result = new JavaOnlyMap();
        if (map == null) return result;
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object value = toBridge(entry.getValue());
            String key = entry.getKey();
            if (value == null) result.putNull(key);
            else if (value instanceof Boolean) result.putBoolean(key, (Boolean) value);
            else if (value instanceof Double) result.putDouble(key, (Double) value);
            else if (value instanceof String) result.putString(key, (String) value);
            else if (value instanceof JavaOnlyMap) result.putMap(key, (JavaOnlyMap) value);
            else if (value instanceof JavaOnlyArray) result.putArray(key, (JavaOnlyArray) value);
        }
        return result;
    }

    private static Object toBridge(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String) return value;
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof Map) {
            @SuppressWarnings("unchecked") Map<String, ?> map = (Map<String, ?>) value;
            return toBridgeMap(map);
        }
        if (value instanceof Collection) {
            JavaOnlyArray array = new JavaOnlyArray();
            for (Object item : (Collection<?>) value) {
                Object converted = toBridge(item);
                if (converted == null) array.pushNull();
                else if (converted instanceof Boolean) array.pushBoolean((Boolean) converted);
                else if (converted instanceof Double) array.pushDouble((Double) converted);
                else if (converted instanceof String) array.pushString((String) converted);
                else if (converted instanceof JavaOnlyMap) array.pushMap((JavaOnlyMap) converted);
                else if (converted instanceof JavaOnlyArray) array.pushArray((JavaOnlyArray) converted);
            }
            return array;
        }
        return value.toString();
    }
}
