package o

import com.app.dream11.model.NewEvents

/** The phone-book sync's completion event, sent through the sync manager's event service. */
object SyncAnalytics {
    @JvmStatic
    fun track(manager: ContactSyncManager, event: NewEvents) {
        manager.trackEvent(event)
    }
}
