package common

import util.AnalyticsTracker

/**
 * Where the video analytics session posts its events: its sink hands each one to the app's
 * in-house tracker.
 */
object AnalyticsEventBus {
    private val sink = Sink()

    @JvmStatic
    fun sink(): Sink = sink

    class Sink {
        fun post(event: AnalyticsEvent) {
            AnalyticsTracker().track(object : app.AnalyticsEvent {
                override fun invoke(): MutableMap<String, Any> = event.invoke()
            })
        }
    }
}

/** An event named [name] with [properties]: its payload is the properties plus "eventName". */
fun AnalyticsEvent(name: String, properties: Map<String, Any>): AnalyticsEvent = object : AnalyticsEvent {
    override fun invoke(): MutableMap<String, Any> = LinkedHashMap(properties).apply { put("eventName", name) }
}
