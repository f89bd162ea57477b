package platform;

/**
 * Keyed string storage of the analytics SDK, as {@link SharedPreferencesStorage} overrides it.
 */
public interface DataStorage {
    void saveData(String storageSpace, String key, String value, ResultCallback onDone);

    void loadData(String storageSpace, String key, ResultCallback onDone);

    void release();
}
