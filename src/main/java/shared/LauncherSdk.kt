package shared

import android.app.Application

/** The launcher SDK; started once per process when enabled. */
object LauncherSdk {
    @Volatile
    var application: Application? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        if (this.application == null) this.application = application
    }
}
