package o

import com.app.dream11.localeManager.D11Locale
import java.util.Locale

/**
 * The app's current language, read from the locale the app runs in (the app applies its chosen
 * language to the default locale); a language the app does not offer reads as English.
 */
class LocaleAccessor private constructor() {
    fun getLocale(): D11Locale =
        D11Locale.fromLocale(Locale.getDefault()).let { if (it == D11Locale.UNKNOWN) D11Locale.ENGLISH else it }

    companion object {
        private val instance = LocaleAccessor()

        @JvmStatic
        operator fun invoke(): LocaleAccessor = instance
    }
}
