package common;

/**
 * App-level calls over the HTTP client, for the given device.
 */
public class AppService {
    private final AppHttpClient httpClient;
    private final DeviceService device;

    public AppService(AppHttpClient httpClient, DeviceService device) {
        this.httpClient = httpClient;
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
}
