package shared

import common.AnalyticsDispatcher

/** A screen was shown. */
class ScreenEvent(private val screenName: ScreenNameProperty) : AnalyticsDispatcher.Event {
    override fun getName(): String = "ScreenEvent"

    override fun getProperties(): MutableMap<String, Any?> = linkedMapOf(screenName.key to screenName.value)
}
