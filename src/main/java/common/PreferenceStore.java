package common;

/** The app's preferences as the file helper (FileHelper) keeps numbers in them. */
public interface PreferenceStore {
    long getLong(String key, long defaultValue);

    void putLong(String key, long value);
}
