package common

import com.app.dream11.dream11.DreamApplication

/** The app's stored settings, grouped as the screens read them. */
class AppSettings private constructor() {

    /** Whether the version rules of the server are overridden on this device ("override_version_config"). */
    class VersionSettings {
        fun overrideConfig(): Boolean =
            DreamApplication.getInstance().preferences.getBoolean(OVERRIDE_VERSION_CONFIG, false)
    }

    private val versionSettings = VersionSettings()

    fun versionSettings(): VersionSettings = versionSettings

    companion object {
        const val OVERRIDE_VERSION_CONFIG = "override_version_config"
        private val instance = AppSettings()

        @JvmStatic
        fun getInstance(): AppSettings = instance
    }
}
