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
}
