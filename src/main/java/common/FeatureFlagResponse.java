package common;

import java.util.HashMap;
import java.util.Set;

/**
 * The feature-flag body: a JSON object of flag name to value.
 */
public final class FeatureFlagResponse extends HashMap<String, Object> {
    public Set<String> getKeys() {
        return keySet();
    }

    public Object getValue(String key) {
        return get(key);
    }
}
