package o;

/** Values the app reads from its remote configuration, by key. */
public interface RemoteConfig {
    boolean getBoolean(String key);

    String getString(String key);

    Long getLong(String key);

    <T> T getObject(String key, Class<T> type);
}
