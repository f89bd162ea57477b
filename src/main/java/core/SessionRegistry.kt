package core

import com.alneren.video.base.VideoSource

/**
 * The sessions that exist, one per video source. Sessions are added or replaced with update; the
 * registry is paused while the host app is in the background.
 */
object SessionRegistry {
    private val sessions = LinkedHashMap<VideoSource, VideoSession>()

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
    }

    @JvmStatic
    fun pause() {
        isPaused = true
    }

    @JvmStatic
    fun resume() {
        isPaused = false
    }
}
