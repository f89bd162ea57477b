package common

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import com.facebook.react.bridge.ReadableMap

/**
 * The app's analytics: events go to their trackers through the app manager (its dispatcher).
 */
class AnalyticsProvider private constructor(val application: Application) {
    fun getEventTracker(): Application = application

    class Application(private val appManager: AppManager, private val context: android.content.Context) {
        val tracker = Tracker(appManager)

        val uniqueDeviceID: String?
            get() = DeviceIdProvider.getInstance(context).deviceId

        fun trackEvent(name: String, properties: Map<String, Any?>) {
            appManager.trackEvent(NewEvents(name).apply { properties.forEach { (key, value) -> addProperty(key, value) } })
        }

        /** An event as it is built (name and properties). */
        fun trackEvent(event: NewEvents) {
            appManager.trackEvent(event)
        }

        /** An event object under its "eventName", with its other properties. */
        fun trackEvent(event: o.AnalyticsEvent) {
            val properties = event.invoke()
            trackEvent(properties["eventName"].toString(), properties - "eventName")
        }
    }

    class Tracker(private val appManager: AppManager) {
        fun track(tracker: EventTracker, event: NewEvents) {
            appManager.trackEvent(event, tracker)
        }

        fun trackScreen(tracker: EventTracker, screenName: String) {
            appManager.trackEvent(NewEvents(SCREEN_VIEWED).addProperty("screenName", screenName), tracker)
        }

        /** The trackers' SDKs (AppsFlyer, CleverTap, Firebase) are not in the build: nothing to set up. */
        fun setup() {
        }

        /** The trackers' SDKs keep no user here: nothing to clear. */
        fun logout() {
        }

        /** AppsFlyer's id; its SDK is not in the build, so there is none. */
        fun getAppsFlyerUid(): String? = null
    }

    companion object {
        const val SCREEN_VIEWED = "Screen Viewed"

        /** Needs the app's services to be initialized. */
        @JvmStatic
        operator fun invoke(): AnalyticsProvider {
            val app = DreamApplication.getInstance()
            return AnalyticsProvider(Application(app.analyticsProvider!!.invoke(), app))
        }

        @JvmStatic
        fun getInstance(): AnalyticsProvider = invoke()
    }
}

/** A JS map as event properties. */
fun ReadableMap.toPropertiesMap(): Map<String, Any?> = toHashMap()
