/*
 * Holds the current user's id, a per-install device id and the FCM token, persisting the ids
 * through PlotlinePrefs. restore loads or records them and should run before getId is relied on.
 * When a different non-empty user id arrives, a fresh device id is generated and stored.
 */
package o;

import android.content.Context;

public class UserIdentity {

    /**
     * Empty string means unknown for this and both id fields.
     */
    public String fcmToken = "";

    public String userId = "";
    public String deviceId = "";

    public void generateDeviceId(Context context) {
        // A 12-character random id, stored at once so the next restore reads it back.
        deviceId = CampaignUtils.randomId(12);
        PlotlinePrefs.putString(context, "deviceId", deviceId);
    }

    public void setFcmToken(String token) {
        fcmToken = token;
    }

    public void restore(Context context) {
        restore(context, "");
    }

    public void restore(Context context, String userId) {
        String oldUserId = PlotlinePrefs.getString(context, "userId", "");
        // An empty argument keeps the stored user, while a non-empty one replaces and persists it.
        if (userId.isEmpty()) {
            this.userId = oldUserId;
        } else {
            this.userId = userId;
            PlotlinePrefs.putString(context, "userId", this.userId);
            // A different user on this device gets a new device id
            if (!oldUserId.isEmpty() && !oldUserId.equals(userId)) {
                generateDeviceId(context);
            }
        }
        // Read after any regeneration above, so a user switch picks up the new id here instead of
        // the old one.
        String deviceId = PlotlinePrefs.getString(context, "deviceId", "");
        if (deviceId.isEmpty()) {
            generateDeviceId(context);
        } else {
            this.deviceId = deviceId;
        }

        String locale = PlotlinePrefs.getString(context, "locale", "");
        if (!locale.isEmpty()) {
            ComputableLiveData.applyLocale(context, locale);
        }
    }

    public void syncFcmToken(Context context) {
        String storedFcmToken = PlotlinePrefs.getString(context, "fcmToken", "");
        // Sends only a non-empty token that differs from the stored one; a missing stored token
        // also counts as different.
        if (!fcmToken.isEmpty() && (storedFcmToken.isEmpty() || !storedFcmToken.equals(fcmToken))) {
            FcmTokenSync.send(context, fcmToken);
        }
    }

    public String getId() {
        // Prefers the user id and falls back to the device id, which may itself be empty before
        // restore.
        if (!getUserId().isEmpty())
            return getUserId();
        else
            return getDeviceId();
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isKnownId(String id) {
        // Null yields false; matches either id.
        return id != null && (id.equals(userId) || id.equals(deviceId));
    }
}
