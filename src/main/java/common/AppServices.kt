package common

import shared.LaunchTracker

/** App-level services: start-up tracking and the sync manager. */
class AppServices(configSync: ConfigSync) {
    class StartupService {
        fun getLaunchTracker(): LaunchTracker = LaunchTracker
    }

    private val startupService = StartupService()
    private val syncManager = SyncManager(configSync)

    fun getStartupService(): StartupService = startupService

    fun getSyncManager(): SyncManager = syncManager
}
