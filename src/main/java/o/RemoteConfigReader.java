package o;

/**
 * The features' reads of the remote configuration (ServiceProvider.getAppService()), on the
 * provider's RemoteConfig.
 */
public class RemoteConfigReader {
    private final RemoteConfig remoteConfig;

    public RemoteConfigReader(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public boolean fetchRemoteConfigBoolean(String key) {
        return remoteConfig.getBoolean(key);
    }

    public String fetchRemoteConfigString(String key) {
        return remoteConfig.getString(key);
    }

    /** A missing value counts as 0. */
    public long fetchRemoteConfigLong(String key) {
        Long value = remoteConfig.getLong(key);
        return value == null ? 0L : value;
    }

    public boolean getBoolean(String key) {
        return fetchRemoteConfigBoolean(key);
    }

    /** Whether the switch under the key is on. */
    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public String getString(String key) {
        return fetchRemoteConfigString(key);
    }

    public long getLong(String key) {
        return fetchRemoteConfigLong(key);
    }

    /** A missing or non-numeric value counts as 0. */
    public double getDouble(String key) {
        Number value = remoteConfig.getObject(key, Number.class);
        return value == null ? 0.0 : value.doubleValue();
    }
}
