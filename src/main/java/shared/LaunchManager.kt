package shared

/**
 * Starts the launch sequence once per process with the app's launch config.
 */
class LaunchManager private constructor() {
    data class LaunchConfig(val coldStartTimeoutMillis: Long, val isLauncherEnabled: Boolean)

    @Volatile
    var config: LaunchConfig? = null
        private set

    @Volatile
    var startCount = 0
        private set

    fun start(config: LaunchConfig) {
        this.config = config
        startCount++
    }

    companion object {
        private val instance = LaunchManager()

        @JvmStatic
        fun getInstance(): LaunchManager = instance
    }
}
