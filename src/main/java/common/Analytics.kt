package common

import shared.AppController

/**
 * The app's in-house analytics. Analytics() gives the tracker's provider; each call of the
 * provider gives a tracker over the running app's session (its user's event properties).
 */
class Analytics private constructor(private val controller: AppController) {
    fun trackEvent(event: AnalyticsDispatcher.Event) {
        controller.trackEvent(event)
    }

    companion object {
        @JvmStatic
        operator fun invoke(): () -> Analytics = {
            Analytics(AppController(checkNotNull(AppContextHolder.get()) { "application not created" }))
        }
    }
}

/** Runs the block when the app is running (its context is set); before that there is no session to report to. */
fun runInSession(block: () -> Unit) {
    if (AppContextHolder.get() != null) {
        block()
    }
}
