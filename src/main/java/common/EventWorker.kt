package common

import com.app.dream11.integration.EventTracker
import o.EventPayload

/**
 * Sends events to the analytics dispatcher with the user's event properties, to the trackers of
 * the publisher. The dispatcher keeps one stream, so the stream named is not kept apart.
 */
class EventWorker(private val dispatcher: AnalyticsDispatcher, private val userSession: UserSession) {
    fun send(event: EventPayload, stream: String?, eventPublisher: List<EventTracker>) {
        val properties = event.properties
        dispatcher.dispatch(object : AnalyticsDispatcher.Event {
            override fun getName(): String = properties["eventName"] as? String ?: event.javaClass.simpleName
            override fun getProperties(): Map<String, Any> = properties
        }, userSession.eventProperties, eventPublisher)
    }
}
