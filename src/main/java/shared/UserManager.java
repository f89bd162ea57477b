package shared;

import com.app.dream11.core.device.store.database.EventUserParams;

import common.AppPreferences;

/**
 * The signed-in user's profile fields as stored on the device.
 */
public class UserManager {
    private final AppPreferences preferences;

    public UserManager(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public int getUserId() {
        return preferences.getInt("user_id", -1);
    }

    /**
     * The user's event properties, read from the stored profile; absent fields take defaults.
     */
    public EventUserParams getUserPropertyBlob() {
        return new EventUserParams(
                preferences.getInt("user_current_balance", 0),
                preferences.getString("registration_source", ""),
                preferences.getString("user_language_selected", "en"),
                preferences.getString("app_language_selected", "en"),
                preferences.getInt("current_cash_bonus_balance", 0),
                Double.longBitsToDouble(preferences.getLong("current_deposit_balance", Double.doubleToLongBits(0.0))),
                preferences.getInt("current_winnings_balance", 0),
                preferences.getInt("allow_sms_notification", 0),
                preferences.getInt("is_comm_email_verified", 0),
                preferences.getInt("is_mobile_verified", 0),
                System.getProperty("os.arch", ""));
    }

    public boolean isMobileVerified() {
        return preferences.getBoolean("is_mobile_number_phone_verified", false);
    }
}
