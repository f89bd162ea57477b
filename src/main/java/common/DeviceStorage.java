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

    public DeviceStorage(Context context) {
        this.filesDir = context.getFilesDir();
        this.settings = KeyValueStore.Companion.getInstance(context);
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

    /** The same preferences, as the storage a kill-switch run edits. */
    public KeyValueStorage getStorage() {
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
