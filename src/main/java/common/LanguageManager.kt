package common

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.localeManager.D11Locale

/**
 * The user's and the app's languages as stored on the device (locale keys), whether the language
 * changed since React Native last read it, and whether localisation is on.
 */
class LanguageManager private constructor() {
    private val preferences by lazy { DreamApplication.getInstance().getSharedPreferences(PREFS, 0) }

    @Volatile
    private var localisationEnabled = false

    fun isLocalisationEnabled(): Boolean = localisationEnabled

    fun setLocalisationEnabled(enabled: Boolean) {
        localisationEnabled = enabled
    }

    /** The user's chosen language; the default when none is stored. */
    fun getSelectedLanguage(default: D11Locale): D11Locale = read(USER_LANGUAGE, default)

    /** The app's display language; the default when none is stored. */
    fun getAppLanguage(default: D11Locale): D11Locale = read(APP_LANGUAGE, default)

    /** True once after the language changed (React Native reloads its strings), then false. */
    fun isLanguageChangedRN(): Boolean {
        val changed = preferences.getBoolean(LANGUAGE_CHANGED, false)
        if (changed) preferences.edit().putBoolean(LANGUAGE_CHANGED, false).apply()
        return changed
    }

    private fun read(key: String, default: D11Locale): D11Locale {
        val langKey = preferences.getString(key, null) ?: return default
        return D11Locale.values().firstOrNull { it.langKey == langKey } ?: default
    }

    companion object {
        const val PREFS = "d11_language"
        const val USER_LANGUAGE = "user_language"
        const val APP_LANGUAGE = "app_language"
        const val LANGUAGE_CHANGED = "lang_changed"
        private val INSTANCE by lazy { LanguageManager() }

        @JvmStatic
        fun getInstance(): LanguageManager = INSTANCE
    }
}
