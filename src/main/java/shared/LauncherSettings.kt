package shared

import common.AppPreferences

/** Whether the launcher SDK runs at start (a stored remote flag). */
class LauncherSettings(private val preferences: AppPreferences) {
    fun isLauncherEnabled(): Boolean = preferences.getBoolean("is_launcher_sdk_enabled", false)
}
