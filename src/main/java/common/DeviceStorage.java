package common;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import o.LocalStorage;
import o.PreferenceStore;

/**
 * The device's persistent storage: the app preferences file.
 */
public class DeviceStorage implements LocalStorage {
    public static final String PREFERENCES_FILE = "Dream11_Preferences";

    private final Context context;
    private final AppPreferences preferences;
    private final File filesDir;
    private final KeyValueStore settings;
    private final o.CacheStore cacheStore;
    private final o.CacheStore sessionStore;

    public DeviceStorage(Context context) {
        this.filesDir = context.getFilesDir();
        this.settings = KeyValueStore.Companion.getInstance(context);
        this.cacheStore = new o.CacheStore(context, "api_cache_store");
        this.sessionStore = new o.CacheStore(context, "session_store");
        this.preferences = new AppPreferences(
                context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE));
        this.context = context;
    }

    /** The app's string resource of the id. */
    public String getString(int resId) {
        return context.getString(resId);
    }

    /** The app's settings, where the home screen keeps whether user logging is on. */
    public KeyValueStore getSettings() {
        return settings;
    }

    public AppPreferences getPreferences() {
        return preferences;
    }

    /** The API cache's paths and category versions. */
    public o.CacheStore getCacheStore() {
        return cacheStore;
    }

    /** The session's stored values (its id). */
    public o.CacheStore getSessionStore() {
        return sessionStore;
    }

    /** The same preferences, as the storage a kill-switch run edits. */
    public KeyValueStorage getStorage() {
        return preferences;
    }

    /** The same preferences, as the file helper keeps numbers in them. */
    public common.PreferenceStore getSharedPrefs() {
        return preferences;
    }

    @Override
    public PreferenceStore getPrefs() {
        return preferences;
    }

    /** The object stored as JSON in the app's files under the name, or null when absent or unreadable. */
    @Override
    public <T> T getObject(String name, Class<T> type) {
        File file = new File(filesDir, name);
        if (!file.isFile()) {
            return null;
        }
        try (Reader reader = new FileReader(file)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
