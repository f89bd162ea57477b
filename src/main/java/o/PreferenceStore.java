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

    /** The stored user-property blob, as getUserProperties parses it. */
    default EventUserParams getUserParams() {
        return getUserProperties();
    }

    long getLong(String key, long defaultValue);

    void putLong(String key, long value);

    void putFloat(String key, float value);

    void remove(String key);

    boolean contains(String key);

    void clear();

    String getTeamName();

    /** Whether the React map values are on ("map_values_enabled"). */
    default boolean mapValuesEnabled() {
        return getBoolean("map_values_enabled", false);
    }

    /** The preferences themselves, as the game config loader reads them. */
    default PreferenceStore prefs() {
        return this;
    }

    /** A game id to select once the games are loaded (a deep link's); "" when none. */
    default String pendingGameId() {
        return getString("pending_game_id");
    }

    default void setPendingGameId(String gameId) {
        putString("pending_game_id", gameId);
    }

    default String getString(String key) {
        return getString(key, "");
    }

    default boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    default int getInt(String key) {
        return getInt(key, 0);
    }

    /** The keys held; none are listed by a plain preferences file. */
    default String[] getAllKeys() {
        return new String[0];
    }

    /** Moves the values into the encrypted store; a plain preferences file has none to move. */
    default void migrate() {
    }

    /** Turns the encrypted store on or off; a plain preferences file has none. */
    default void setEncrypted(boolean value) {
    }

    default void setFirstLaunch(boolean isFirstLaunch) {
        putBoolean("first_launch", isFirstLaunch);
    }

    default boolean isFirstLaunch() {
        return getBoolean("first_launch", false);
    }

    /** Clears everything but the session id, language, push token, cached phone and game configs. */
    default void saveSessionKeys() {
        String[] kept = {"session_id", "app_language", "fcm_token", "unifiedCachedPhoneNumber", "game_config_new"};
        String[] values = new String[kept.length];
        for (int i = 0; i < kept.length; i++) values[i] = getString(kept[i]);
        clear();
        for (int i = 0; i < kept.length; i++) putString(kept[i], values[i]);
    }

    /** The model stored as JSON under the key; null when absent or unreadable. */
    default <M extends java.io.Serializable> M getSerializable(String key, Class<M> classOfModel) {
        try {
            return new com.google.gson.Gson().fromJson(getString(key), classOfModel);
        } catch (RuntimeException e) {
            return null;
        }
    }

    default void putSerializable(String key, java.io.Serializable modelObject) {
        putString(key, new com.google.gson.Gson().toJson(modelObject));
    }

    default String getEmail() {
        return getString("email_id");
    }

    default String getFullName() {
        return getString("user_full_name");
    }

    default void saveAuthResponse(com.app.dream11.model.AuthResponse authResponse) {
        putInt("user_id", authResponse.getUserId());
        if (authResponse.getAccessToken() != null) putString("access_token", authResponse.getAccessToken());
        if (authResponse.getRefreshToken() != null) putString("refresh_token", authResponse.getRefreshToken());
        if (authResponse.getTeamName() != null) putString("team_name", authResponse.getTeamName());
    }

    default void setUtmTerm(String value) {
        putString("utm_term", value);
    }

    default void setOnboardingShown(boolean value) {
        putBoolean("onboarding_shown", value);
    }

    default boolean isOnboardingShown() {
        return getBoolean("onboarding_shown", true);
    }

    default void setClientConfig(String clientConfigData) {
        putString("client_config", clientConfigData);
    }

    default String getClientConfig() {
        return getString("client_config");
    }

    default void setSiteId(String siteId) {
        putString("site_id", siteId);
    }

    default void setSiteIdLegacy(String siteId) {
        putString("site_id_legacy", siteId);
    }

    default String getSiteIdLegacy() {
        return getString("site_id_legacy");
    }

    default void markInstallSourceChanged() {
        putBoolean("isInstallSourceChanged", true);
    }

    default void setFirebaseTokenSent(boolean value) {
        putBoolean("firebase_token_sent", value);
    }

    default boolean isFirebaseTokenSent() {
        return getBoolean("firebase_token_sent", false);
    }

    default String getExperimentToken() {
        return getString("experiment-token");
    }

    default void setExperimentToken(String token) {
        putString("experiment-token", token);
    }

    default String getAdvertiserId() {
        return getString("advertiser_id");
    }

    default void setAdvertiserId(String advertiserId) {
        putString("advertiser_id", advertiserId);
    }

    default void setFcmToken(String fcmToken) {
        putString("fcm_token", fcmToken);
    }

    default void setUserLanguage(String language) {
        putString("user_language", language);
    }

    default String getAppLanguage() {
        return getString("app_language");
    }

    default String getUserLanguage() {
        return getString("user_language");
    }

    default boolean isLangChanged() {
        return getBoolean("lang_changed");
    }

    default void resetGeoLocation() {
        putString("geo_location_data", "");
    }

    default void setUserProperties(String value) {
        putString("user_property_blob", value);
    }

    /** The user-property blob (JSON); null when it is empty or unreadable. */
    default EventUserParams getUserProperties() {
        String json = getString("user_property_blob");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new com.google.gson.Gson().fromJson(json, EventUserParams.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    default int getGuruHomeTagCount() {
        return getInt("guru_home_tag_count", 0);
    }

    default void setUserType(String userType) {
        putString("user_type", userType);
    }
}
