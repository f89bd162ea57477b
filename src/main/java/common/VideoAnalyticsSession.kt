/*
 * Follows one video playback's analytics session and posts named AnalyticsEvents to
 * AnalyticsEventBus. Lifecycle calls keep the latest map they receive in currentFcMap, and the
 * error, bitrate and custom-event reporters merge that map into their own maps before posting.
 * awaitingStart makes the first update that asks for analytics post a start event rather than an
 * update, sessionOpen lets an end event go out only once, and unmonitored means monitor only posts
 * after unmonitor. The Conviva start event is only sent when the config enables Conviva.
 */
package common

import java.util.UUID
import o.PropertyKeys

class VideoAnalyticsSession {

    /** Unique id of this analytics session. */
    val sessionId: String =
        "${VideoAnalyticsConfig.config().clientId()}${System.currentTimeMillis()}${UUID.randomUUID()}"

    private var sessionOpen: Boolean = true
    /**
     * Stays true until sendSessionStarted runs; startSession with withFirstPartySession false
     * leaves it true.
     */
    private var awaitingStart: Boolean = true
    private var unmonitored: Boolean = false
    private var currentFcMap: MutableMap<String, Any>? = null

    /**
     * Writes eventFlow into the caller's map before posting; the Conviva check comes after, so a
     * disabled Conviva does not stop the first-party event.
     */
    fun startSession(withFirstPartySession: Boolean, fcMap: MutableMap<String, Any>, convivaMap: MutableMap<String, Any>) {
        currentFcMap = fcMap
        sessionOpen = true

        if (withFirstPartySession) {
            fcMap["eventFlow"] = "startAnalyticsSession"
            sendSessionStarted(fcMap)
        }

        if (!VideoAnalyticsConfig.config().isConvivaEnabled()) return
        sendConvivaStarted(convivaMap)
    }

    fun updateSession(updateAnalytics: Boolean, fcMap: MutableMap<String, Any>) {
        currentFcMap = fcMap
        // After startSession(false, ...), the first updateSession(true, ...) posts
        // videoSessionStarted with eventFlow updateAnalyticsSession, and later calls post
        // videoSessionUpdated; with false it only stores the map.
        if (updateAnalytics && awaitingStart) {
            fcMap["eventFlow"] = "updateAnalyticsSession"
            sendSessionStarted(fcMap)
        } else if (updateAnalytics) {
            sendVideoUpdated(fcMap)
        }
    }

    fun unmonitor(fcMap: MutableMap<String, Any>) {
        currentFcMap = fcMap
        unmonitored = true
        AnalyticsEventBus.sink().post(AnalyticsEvent("videoSessionUnmonitored", fcMap))
    }

    fun monitor(fcMap: MutableMap<String, Any>) {
        currentFcMap = fcMap
        // A monitor call with no earlier unmonitor posts nothing.
        if (!unmonitored) return
        unmonitored = false
        AnalyticsEventBus.sink().post(AnalyticsEvent("videoSessionMonitored", fcMap))
    }

    private fun sendSessionStarted(fcMap: MutableMap<String, Any>) {
        currentFcMap = fcMap
        awaitingStart = false
        AnalyticsEventBus.sink().post(AnalyticsEvent("videoSessionStarted", fcMap))
    }

    private fun sendConvivaStarted(convivaMap: MutableMap<String, Any>) {
        AnalyticsEventBus.sink().post(AnalyticsEvent("convivaVideoSessionStarted", convivaMap))
    }

    private fun sendVideoUpdated(fcMap: MutableMap<String, Any>) {
        currentFcMap = fcMap
        AnalyticsEventBus.sink().post(AnalyticsEvent("videoSessionUpdated", fcMap))
    }

    fun reportSessionError(errorMap: MutableMap<String, Any>) {
        // putAll lets the current map's values replace matching keys in the caller's errorMap,
        // which is changed in place.
        currentFcMap?.let { errorMap.putAll(it) }
        AnalyticsEventBus.sink().post(AnalyticsEvent("videoSessionError", errorMap))
    }

    fun reportPlayerError(errorMap: MutableMap<String, Any>) {
        currentFcMap?.let { errorMap.putAll(it) }
        AnalyticsEventBus.sink().post(AnalyticsEvent("videoSessionError", errorMap))
    }

    fun reportLiveStreamAdError(errorMap: MutableMap<String, Any>) {
        currentFcMap?.let { errorMap.putAll(it) }
        AnalyticsEventBus.sink().post(AnalyticsEvent("liveStreamAdLoadError", errorMap))
    }

    fun reportHttpError(errorMap: MutableMap<String, Any>) {
        // Unlike the error reporters, this merges only the keys that PropertyKeys allows.
        errorMap.putAll(filteredFcMap())
        AnalyticsEventBus.sink().post(AnalyticsEvent("httpLoadError", errorMap))
    }

    fun reportBitrate(bitRateMap: MutableMap<String, Any>) {
        bitRateMap.putAll(filteredFcMap())
        AnalyticsEventBus.sink().post(AnalyticsEvent("videoBitrateUpdate", bitRateMap))
    }

    /**
     * Merges the current map the same way as the error reporters, but posts under the caller's
     * event name.
     */
    fun sendEvent(event: String, fcMap: MutableMap<String, Any>) {
        currentFcMap?.let { fcMap.putAll(it) }
        AnalyticsEventBus.sink().post(AnalyticsEvent(event, fcMap))
    }

    /** Returns only the entries of the current map whose keys are allowed. */
    private fun filteredFcMap(): Map<String, Any> {
        // Stays an empty map when there is no current map or when filtering throws.
        var runtimeContext: Map<String, Any> = hashMapOf()
        try {
            currentFcMap?.let { fcMap ->
                val filtered = mutableMapOf<String, Any>()
                for ((key, value) in fcMap) {
                    if (key in PropertyKeys.getKeys()) {
                        filtered[key] = value
                    }
                }
                runtimeContext = filtered
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return runtimeContext
    }

    private fun endSession(fcMap: MutableMap<String, Any>) {
        currentFcMap = fcMap
        // Only startSession sets this back to true, so repeated stops post a single
        // videoSessionEnd.
        if (sessionOpen) {
            sessionOpen = false
            AnalyticsEventBus.sink().post(AnalyticsEvent("videoSessionEnd", fcMap))
        }
    }

    fun stopSession(fcMap: MutableMap<String, Any>) {
        currentFcMap = fcMap
        endSession(fcMap)
    }
}
