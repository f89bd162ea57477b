package o;

import java.util.HashMap;
import java.util.Map;

/**
 * A key-value cache over a plain map: {@code Instrument(key, value)} stores, {@code Instrument(key)}
 * reads, {@code invoke()} gives the backing map to subclasses (as {@code ExpiringMap}, which drops
 * entries older than its expiry before each access).
 */
public abstract class fromAndroidAction<K, V> {
    private final Map<K, V> values = new HashMap<>();

    public Map<K, V> invoke() {
        return values;
    }

    public void Instrument(K key, V value) {
        values.put(key, value);
    }

    public V Instrument(K key) {
        return values.get(key);
    }
}
