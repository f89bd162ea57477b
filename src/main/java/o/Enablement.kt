package o

import com.app.dream11.integration.EventTracker
import java.util.concurrent.atomic.AtomicReference

/** Holds the feature flags' configuration: whether strict mode is on, and where their events go. */
class Enablement private constructor() {
    class Config {
        @Volatile
        private var strictMode = false

        fun isStrictMode(): Boolean = strictMode

        fun setStrictMode(strict: Boolean) {
            strictMode = strict
        }

        /** Sends an event (its properties, when it carries them) to the tracker. */
        fun trackEvent(event: ErrorInfo, tracker: EventTracker) {
            if (event is AnalyticsEvent) {
                EventTrackingManager.getInstance().getTracker().trackEvent(event, tracker)
            } else {
                Logger.log("Enablement", event.toString())
            }
        }
    }

    private val config = AtomicReference(Config())

    fun get(): Config = config.get()

    companion object {
        private val instance = Enablement()

        @JvmStatic
        fun get(): Enablement = instance
    }
}
