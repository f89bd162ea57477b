package platform;

/** The SDK's persistent key-value storage, by storage space and key; results go to the callback. */
public interface DataStorage {
    void saveData(String storageSpace, String key, String data, ResultCallback callback);

    void loadData(String storageSpace, String key, ResultCallback callback);

    void release();
}
