package o

/**
 * The app's process-wide settings. Its config switch (off unless set) makes PendingResultStore's
 * callers take their fallback path.
 */
class AppSettings private constructor() {
    val config = Config()

    class Config {
        @Volatile
        var isEnabled: Boolean = false
    }

    companion object {
        private val instance = AppSettings()

        fun get(): AppSettings = instance
    }
}
