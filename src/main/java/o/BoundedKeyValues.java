package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Key-values held under limits: at most maxEntries keys, keys and values cut to maxLength
 * characters. A new key past the limit is refused; an existing key may always be set again.
 */
public class BoundedKeyValues {
    private final Map<String, String> keys = new HashMap<>();
    private final int maxEntries;
    private final int maxLength;

    public BoundedKeyValues(int maxEntries, int maxLength) {
        this.maxEntries = maxEntries;
        this.maxLength = maxLength;
    }

    public synchronized Map<String, String> snapshot() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }

    /** Sets the key; false when it is refused or its value is unchanged. */
    public synchronized boolean append(String key, String value) {
        String cleanKey = truncate(key.trim(), maxLength);
        if (keys.size() >= maxEntries && !keys.containsKey(cleanKey)) {
            return false;
        }
        String cleanValue = value == null ? null : truncate(value, maxLength);
        if (keys.containsKey(cleanKey) && Objects.equals(keys.get(cleanKey), cleanValue)) {
            return false;
        }
        keys.put(cleanKey, cleanValue);
        return true;
    }

    public synchronized void appendAll(Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            append(entry.getKey(), entry.getValue());
        }
    }

    public static String truncate(String value, int maxLength) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
