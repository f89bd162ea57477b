package common;

/**
 * Where the current app session (id and last activity time) is kept between launches.
 */
public class SessionStore {
    static final String KEY_SESSION_ID = "app_session_id";
    static final String KEY_LAST_ACTIVE = "app_session_last_active";

    private final AppPreferences preferences;

    public SessionStore(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public String getSessionId() {
        return preferences.getString(KEY_SESSION_ID, null);
    }

    public long getLastActive() {
        return preferences.getLong(KEY_LAST_ACTIVE, 0L);
    }

    public void save(String sessionId, long lastActive) {
        preferences.putString(KEY_SESSION_ID, sessionId);
        preferences.putLong(KEY_LAST_ACTIVE, lastActive);
    }
}
