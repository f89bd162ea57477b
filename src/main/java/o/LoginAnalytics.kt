package o

/** The login flow's events, sent to the tracker the screen hands over. */
object LoginAnalytics {

    /** A step of the login flow done: its source, the variant and the UTM source that led here. */
    @JvmStatic
    fun sendEvent(tracker: AnalyticsTracker, variant: String, source: String, utmRedirection: String?) {
        tracker.track("LoginStepCompleted", hashMapOf<String, Any>(
            "variant" to variant, "source" to source, "utmRedirection" to (utmRedirection ?: "")))
    }

    /** A login error shown: its source, message, variant, flow (e.g. "2FA") and event category. */
    @JvmStatic
    fun sendErrorEvent(tracker: AnalyticsTracker, source: String, errorMessage: String, variant: String, flow: String, category: String) {
        tracker.track("LoginError", hashMapOf<String, Any>(
            "source" to source, "errorMessage" to errorMessage, "variant" to variant,
            "flow" to flow, "category" to category))
    }
}
