package core;

import android.content.Context;

/**
 * The user's identifiers that the engagement SDK's requests carry (ref id, device id, user id).
 */
public class SdkStorage {
    private Context context;
    private String refId = "";
    private String deviceId = "";
    private String userId = "";

    /** Resets the storage to the given context (the application's), before the SDK state is initialised. */
    public void clear(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public String getRefId() {
        return refId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Whether the given user is the current one. */
    public boolean isUserKnown(String userId) {
        return userId != null && !userId.isEmpty() && userId.equals(this.userId);
    }
}
