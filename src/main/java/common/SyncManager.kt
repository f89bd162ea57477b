package common

/**
 * Keeps remote configuration in sync while the app runs: start() syncs once and marks the manager
 * running; refresh() syncs again (e.g. when the home screen resumes).
 */
class SyncManager(private val configSync: ConfigSync) {
    @Volatile
    var isStarted = false
        private set

    @Volatile
    var syncCount = 0
        private set

    fun start() {
        if (isStarted) return
        isStarted = true
        sync()
    }

    fun refresh() {
        if (isStarted) sync()
    }

    private fun sync() {
        try {
            configSync.sync()
            syncCount++
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}
