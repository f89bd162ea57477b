package common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Launch and bundle-load timings by key, as decimal strings.
 */
public final class TimingStore {
    public static final TimingStore INSTANCE = new TimingStore();

    private final Map<String, String> timings = new LinkedHashMap<>();

    private TimingStore() {
    }

    public synchronized void put(String key, String value) {
        timings.put(key, value);
    }

    public synchronized String get(String key) {
        return timings.get(key);
    }

    public synchronized Map<String, String> getAll() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(timings));
    }
}
