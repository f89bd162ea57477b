package common;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user's fields that every analytics event carries.
 */
public class UserSession {
    private final AppPreferences preferences;

    public UserSession(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public int getUserId() {
        return preferences.getInt("user_id", -1);
    }

    public boolean isLoggedIn() {
        return getUserId() != -1;
    }

    public Map<String, Object> getEventProperties() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getUserId());
        map.put("impressionSession", preferences.getString("impression_session", ""));
        return map;
    }
}
