package o;

import com.app.dream11.core.device.store.database.EventUserParams;

/** The app's stored preferences as features read them: typed values, the session tokens, user properties. */
public interface PreferenceStore {
    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);

    /** The signed-in user's id, as BaseFeature.getUserId reads it; 0 when none is stored. */
    default int getUserId() {
        return getInt("user_id", 0);
    }

    /** The app's preferences. */
    static PreferenceStore getInstance() {
        return new common.DeviceStorage(com.app.dream11.dream11.DreamApplication.getInstance()).getPrefs();
    }

    String getString(String key, String defaultValue);

    void putString(String key, String value);

    String getAccessToken();

    String getRefreshToken();

    EventUserParams getUserParams();
}
