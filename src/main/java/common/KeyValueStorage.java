package common;

/**
 * Typed key-value storage that a kill-switch run edits: read, write, remove and clear entries.
 */
public interface KeyValueStorage {

    String getString(String key, String defValue);

    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putFloat(String key, float value);

    void remove(String key);

    void clear();

    void clearAll();
}
