package o

import android.content.Context

/**
 * The engagement SDK's app session, started once the init answer is applied ([ConfigFetchTask]): it
 * keeps when it started (its screens are tracked by [ActivityCallbacks], which the SDK's init registers).
 */
class AppSessionTracker {
    var startedAt: Long = 0
        private set

    fun start(context: Context) {
        if (startedAt == 0L) {
            startedAt = System.currentTimeMillis()
        }
    }
}
