package o

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents

/**
 * The app's event tracking as the experiments loader reaches it: an event object goes, under its
 * "eventName" and with its other properties, to the named tracker through the app manager (its
 * dispatcher). Before the app's services are up there is no app manager and nothing is tracked.
 */
class EventTrackingManager private constructor() {

    fun getTracker(): Tracker = Tracker

    /** The tracker, as the app kit's analytics. */
    fun getAnalytics(): Tracker = Tracker

    object Tracker {
        fun trackEvent(event: AnalyticsEvent, tracker: EventTracker) {
            val appManager = DreamApplication.getInstance()?.analyticsProvider?.invoke() ?: return
            val properties = event.invoke()
            val newEvent = NewEvents(properties["eventName"].toString())
            properties.forEach { (key, value) -> if (key != "eventName") newEvent.addProperty(key, value) }
            appManager.trackEvent(newEvent, tracker)
        }

        /** A built event goes to the app manager's default trackers. */
        fun trackEvent(event: NewEvents) {
            DreamApplication.getInstance()?.analyticsProvider?.invoke()?.trackEvent(event)
        }
    }

    companion object {
        private val INSTANCE = EventTrackingManager()

        @JvmStatic
        fun getInstance(): EventTrackingManager = INSTANCE
    }
}
