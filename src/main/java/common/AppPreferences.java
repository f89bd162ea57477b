package common;

import android.content.SharedPreferences;

import com.app.dream11.core.device.store.database.EventUserParams;
import com.google.gson.Gson;

import o.PreferenceStore;

/**
 * The app's key-value preferences, read and written through one SharedPreferences file.
 */
public class AppPreferences implements KeyValueStorage, PreferenceStore, common.PreferenceStore {
    private final SharedPreferences preferences;

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * The stored value as it was written; null when absent.
     */
    public Object getValue(String key) {
        return preferences.getAll().get(key);
    }

    /** The user's team name ("" when none is stored), under the key BaseFeature.getUserTeamName reads. */
    public String getTeamName() {
        return getString("team_name", "");
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    public void clearAll() {
        clear();
    }

    public String getAccessToken() {
        return getString("access_token", "");
    }

    public String getRefreshToken() {
        return getString("refresh_token", "");
    }

    /** The stored user-property blob (JSON), or null when it is empty or unreadable. */
    public EventUserParams getUserParams() {
        String json = getString("user_property_blob", "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, EventUserParams.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the chat service has this device's push token. */
    public boolean isNotificationTokenRegistered() {
        return getBoolean("is_notification_token_registered", false);
    }

    public void setNotificationTokenRegistered(boolean registered) {
        putBoolean("is_notification_token_registered", registered);
    }
}
