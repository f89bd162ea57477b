package o

/**
 * The experiments loader's error event (its callers name it ErrorEvent; that name in o is the
 * media player's): what failed and why, sent as "Error", the callers' name less "Event", as the
 * generated events are named.
 */
data class ExperimentErrorEvent(private val errorType: ErrorType, private val errorReason: ErrorReason) : AnalyticsEvent {
    override fun toProperties(): MutableMap<String, Any> = hashMapOf(
        "eventName" to "Error",
        "errorType" to errorType.value,
        "errorReason" to errorReason.value,
    )
}
