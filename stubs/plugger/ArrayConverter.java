/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * ArrayConverter: an RN array as plain Java values (maps as HashMap, arrays as ArrayList).
 */
package plugger;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArrayConverter {
    private ArrayConverter() {
    }

    public static Object[] toArray(ReadableArray array) {
        return toList(array).toArray();
    }

    private static ArrayList<Object> toList(ReadableArray array) {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            switch (array.getType(i)) {
                case Map: list.add(toHashMap(array.getMap(i))); break;
                case Array: list.add(toList(array.getArray(i))); break;
                case Boolean: list.add(array.getBoolean(i)); break;
                case Number: list.add(array.getDouble(i)); break;
                case String: list.add(array.getString(i)); break;
                default: list.add(null);
            }
        }
        return list;
    }

    private static HashMap<String, Object> toHashMap(ReadableMap map) {
        HashMap<String, Object> result = new HashMap<>();
        ReadableMapKeySetIterator keys = map.keySetIterator();
        while (keys.hasNextKey()) {
            String key = keys.nextKey();
            switch (map.getType(key)) {
                case Map: result.put(key, toHashMap(map.getMap(key))); break;
                case Array: result.put(key, toList(map.getArray(key))); break;
                case Boolean: result.put(key, map.getBoolean(key)); break;
                case Number: result.put(key, map.getDouble(key)); break;
                case String: result.put(key, map.getString(key)); break;
                default: result.put(key, null);
            }
        }
        return result;
    }
}
