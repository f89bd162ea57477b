package common;

import android.content.Context;

/**
 * The device's persistent storage: the app preferences file.
 */
public class DeviceStorage {
    public static final String PREFERENCES_FILE = "Dream11_Preferences";

    private final AppPreferences preferences;

    public DeviceStorage(Context context) {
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
}
