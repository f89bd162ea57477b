package shared

import android.app.Application
import common.LaunchTimeline

/** The start-up work that runs once the home screen is being created. */
object StartupInitializer {
    @Volatile
    var initialized = false
        private set

    @JvmStatic
    fun init(application: Application) {
        if (initialized) return
        initialized = true
        LaunchTimeline.INSTANCE.mark("STARTUP_INITIALIZED")
    }
}
