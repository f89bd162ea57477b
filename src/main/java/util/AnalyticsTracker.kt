package util

import app.AnalyticsEvent
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/**
 * Sends one of the generated analytics events to the in-house tracker: its payload's "eventName"
 * names the event, the other entries are its properties.
 */
class AnalyticsTracker {
    fun track(event: AnalyticsEvent) {
        val payload = event.invoke()
        val newEvent = NewEvents(payload["eventName"].toString(), EventCategory.`$UNKNOWN`)
        payload.forEach { (key, value) -> if (key != "eventName") newEvent.addProperty(key, value) }
        val services = ServiceFactory.getInstance().coreServices
        services.getAnalyticsDispatcher().track(newEvent, services.getUserSession().eventProperties, EventTracker.IN_HOUSE)
    }
}
