package app;

import java.util.Map;

/** The signed-in user as the trackers record them: the user id and the profile's properties. */
public final class UserProfile {
    private final long userId;
    private final Map<String, Object> properties;

    public UserProfile(long userId, Map<String, Object> properties) {
        this.userId = userId;
        this.properties = properties;
    }

    public long getUserId() {
        return userId;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
