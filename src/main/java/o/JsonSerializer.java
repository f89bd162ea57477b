package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import net.minidev.json.JSONStyle;

/**
 * Writes thisObj as text to appendable; write failures surface as IOException. As a JSON path
 * function's view of the model it also tells whether a value is an array, gives an array's length
 * as its next index, and sets a value under an index or key.
 */
public interface JsonSerializer<T> {
    <E extends T> void write(E thisObj, Appendable appendable, JSONStyle options) throws IOException;

    default boolean canSerialize(Object value) {
        return value instanceof List;
    }

    default String toJsonString(Object value) {
        return String.valueOf(((List<?>) value).size());
    }

    @SuppressWarnings("unchecked")
    default void setValue(Object target, String key, Object value) {
        if (target instanceof Map) {
            ((Map<String, Object>) target).put(key, value);
            return;
        }
        List<Object> list = (List<Object>) target;
        int index = Integer.parseInt(key);
        if (index == list.size()) {
            list.add(value);
        } else {
            list.set(index, value);
        }
    }
}
