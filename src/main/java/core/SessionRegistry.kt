package core

import com.alneren.video.base.VideoSource

/**
 * The sessions that exist, one per video source. Sessions are added or replaced with update; the
 * registry is paused while the host app is in the background.
 */
object SessionRegistry {
    private val sessions = LinkedHashMap<VideoSource, VideoSession>()
    private val suspended = HashSet<VideoSource>()

    @Volatile
    var isPaused = false
        private set

    @JvmStatic
    @Synchronized
    fun update(session: VideoSession) {
        sessions[session.source()] = session
    }

    @JvmStatic
    @Synchronized
    fun sessionFor(source: VideoSource): VideoSession? = sessions[source]

    @JvmStatic
    @Synchronized
    fun endSession(source: VideoSource) {
        sessions.remove(source)
        suspended.remove(source)
    }

    @JvmStatic
    fun removeSession(source: VideoSource) = endSession(source)

    /** The session of the source keeps its place but is held suspended until it is refreshed. */
    @JvmStatic
    @Synchronized
    fun suspendSession(source: VideoSource) {
        if (sessions.containsKey(source)) suspended.add(source)
    }

    @JvmStatic
    @Synchronized
    fun refreshSession(source: VideoSource) {
        suspended.remove(source)
    }

    @JvmStatic
    @Synchronized
    fun isSuspended(source: VideoSource): Boolean = source in suspended

    @JvmStatic
    fun pause() {
        isPaused = true
    }

    @JvmStatic
    fun resume() {
        isPaused = false
    }
}
