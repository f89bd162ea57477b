package shared

import common.AnalyticsDispatcher

/** A screen view with the user's state at the time. */
class ScreenViewEvent(
    vararg val properties: EventProperty,
) : AnalyticsDispatcher.Event {
    override fun getName(): String = "ScreenView"

    override fun getProperties(): MutableMap<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (property in properties) map[property.key] = property.value
        return map
    }
}
