package app

import o.PreferenceStore

/** The device's sign-in: the session tokens kept in the preferences. */
class DeviceAuth(private val preferences: PreferenceStore) {
    /** Drops the session's tokens, so the user is signed out on this device. */
    fun clearSession() {
        preferences.remove("access_token")
        preferences.remove("refresh_token")
    }
}
