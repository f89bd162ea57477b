package o

import android.content.Context

/** The app's languages: which ones the remote configuration has disabled. */
class LocalisationManager private constructor() {
    @Volatile
    var disabledLanguages: List<String> = emptyList()
        private set

    fun setLanguages(context: Context, disabled: List<String>?) {
        disabledLanguages = disabled ?: emptyList()
    }

    companion object {
        private val INSTANCE = LocalisationManager()

        @JvmStatic
        fun getInstance(): LocalisationManager = INSTANCE
    }
}
