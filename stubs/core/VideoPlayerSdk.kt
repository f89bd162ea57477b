package core

import com.alneren.video.base.ExoPlayerConfig
import o.AppContext
import o.Logger
import o.VideoSdk

/*
 * Stand-ins for the video player SDK's (unserved) analytics helpers: the SDK handle its analytics
 * read (logger, config, viewer id and cast state, from the player's process-wide setup), the cast
 * state (no cast device is to be had here), the app session, the New Relic playback tracker and the
 * session event reporter (both keep what they are told; no analytics server is reached).
 */
class VideoPlayerSdk private constructor() {
    /** The viewer's id: the advertising id the player's setup read, empty until then. */
    val viewerId: String
        get() = VideoSdk.getInstance()?.advertisingId ?: ""

    private val castState = CastStateProvider()

    fun getLogger(): Logger = AppContext.getInstance().logger

    fun getConfig(): ExoPlayerConfig = VideoSdk.getInstance()?.playerConfig ?: AppContext.getInstance().exoPlayerConfig

    fun getCastState(): CastStateProvider = castState

    companion object {
        private val INSTANCE = VideoPlayerSdk()

        /** The tracker that reports playback to New Relic, when one is set up. */
        @JvmStatic
        var newRelicTracker: PlaybackTracker? = null

        @JvmStatic
        fun getInstance(): VideoPlayerSdk = INSTANCE
    }
}

/** A cast device, by its name. */
class CastDevice(val deviceName: String)

/** A cast state: 3 when connected to [getDevice], 1 when no device is connected. */
class CastState(private val state: Int, private val device: CastDevice?) {
    fun getState(): Int = state

    fun getDevice(): CastDevice = device ?: throw IllegalStateException("no cast device")
}

/** The current cast state: no device is connected. */
class CastStateProvider {
    fun getCurrentState(): CastState = CastState(1, null)
}

/** The app's session: one id per process. */
class AppSessionManager private constructor() {
    private val sessionId = java.util.UUID.randomUUID().toString()

    fun getSessionId(): String = sessionId

    companion object {
        private val INSTANCE = AppSessionManager()

        @JvmStatic
        fun getInstance(): AppSessionManager = INSTANCE
    }
}

/** Playback tracker: keeps the player it tracks and the errors reported to it. */
class PlaybackTracker(private val trackerId: Int) {
    var player: Any? = null
        private set
    val errors = ArrayList<Map<String, Any?>>()

    fun start(player: Any, attributes: MutableMap<String, Any?>) {
        this.player = player
    }

    fun reportError(data: Map<String, Any?>) {
        errors.add(HashMap(data))
    }

    fun getTrackerId(): Int = trackerId
}

/** Session event reporter: one session id, and each reported event kept by name with its data. */
class SessionEventReporter {
    private val sessionId = java.util.UUID.randomUUID().toString()
    val events = ArrayList<Pair<String, Map<String, Any?>>>()

    private fun add(name: String, data: Map<String, Any?>) {
        events.add(name to HashMap(data))
    }

    fun getSessionId(): String = sessionId

    fun sendSessionStarted(hasUserId: Boolean, data: Map<String, Any?>, properties: Map<String, Any?>) = add("sessionStarted", data)

    fun sendEvent(data: Map<String, Any?>) = add("event", data)

    fun sendWaitStarted(data: Map<String, Any?>) = add("waitStarted", data)

    fun sendWaitEnded(data: Map<String, Any?>) = add("waitEnded", data)

    fun updateUser(hasUserId: Boolean, data: Map<String, Any?>) = add("updateUser", data)

    fun release(data: Map<String, Any?>) = add("release", data)

    fun reportSessionStarted(name: String?, data: Map<String, Any?>) = add(name ?: "", data)

    fun reportBitrate(data: Map<String, Any?>) = add("bitrate", data)

    fun reportSessionError(data: Map<String, Any?>) = add("sessionError", data)

    fun reportAdLoadError(data: Map<String, Any?>) = add("adLoadError", data)

    fun reportPlaybackFailed(data: Map<String, Any?>) = add("playbackFailed", data)
}
