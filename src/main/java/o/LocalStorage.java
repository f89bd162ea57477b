package o;

/** A feature's local storage: the preferences and stored JSON objects by file name. */
public interface LocalStorage {
    PreferenceStore getPrefs();

    /** The object stored as JSON under the name, or null when there is none. */
    <T> T getObject(String name, Class<T> type);

    /** The preferences, under the name the chat feature reads (database.preferences). */
    default PreferenceStore getPreferences() {
        return getPrefs();
    }
}
