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

    private final AppPreferences preferences;
    private final File filesDir;

    public DeviceStorage(Context context) {
        this.filesDir = context.getFilesDir();
        this.preferences = new AppPreferences(
                context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE));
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
