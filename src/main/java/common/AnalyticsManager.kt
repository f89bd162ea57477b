package common

import com.fentavio.storyly.analytics.AnalyticsEvent
import kotlinx.serialization.json.JsonObject

/** The stories SDK's analytics: events are kept in order (no analytics server here). */
class AnalyticsManager {
    val sent: MutableList<Pair<AnalyticsEvent, JsonObject?>> = mutableListOf()

    fun sendEvent(event: AnalyticsEvent, payload: JsonObject? = null) {
        synchronized(sent) { sent.add(event to payload) }
    }
}
