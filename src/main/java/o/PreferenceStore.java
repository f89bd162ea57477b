package o;

import com.app.dream11.core.device.store.database.EventUserParams;

/** The app's stored preferences as features read them: typed values, the session tokens, user properties. */
public interface PreferenceStore {
    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    int getInt(String key, int defaultValue);

    String getString(String key, String defaultValue);

    String getAccessToken();

    String getRefreshToken();

    EventUserParams getUserParams();
}
