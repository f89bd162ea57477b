package common;

/**
 * App-level calls over the HTTP client, for the given device.
 */
public class AppService {
    private final DeviceService device;

    public AppService(AppHttpClient httpClient, DeviceService device) {
        this.device = device;
    }

    /**
     * A flag synced into the device preferences; false when it was never stored.
     */
    public boolean isEnabled(String key) {
        return device.getDatabase().getPreferences().getBoolean(key, false);
    }

    /**
     * A value synced into the device preferences, as stored; null when it was never stored.
     */
    public Object getValue(String key) {
        return device.getDatabase().getPreferences().getValue(key);
    }

    /**
     * A config value synced into the device preferences, as text; null when it was never stored.
     */
    public String getConfigValue(String key) {
        Object value = getValue(key);
        return value == null ? null : value.toString();
    }

    /**
     * The typed flag reads of the React bridge: the synced value when it has that type, else the
     * default.
     */
    public int getInt(String key, int defaultValue) {
        Object value = getValue(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object value = getValue(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public double getDouble(String key, double defaultValue) {
        Object value = getValue(key);
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = getValue(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        Object value = getValue(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /** A synced JSON value read as the given type; the default when absent or unreadable. */
    public <T> T getObject(String key, Class<T> type, T defaultValue) {
        Object value = getValue(key);
        if (!(value instanceof String)) {
            return defaultValue;
        }
        try {
            T parsed = new com.google.gson.Gson().fromJson((String) value, type);
            return parsed == null ? defaultValue : parsed;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
