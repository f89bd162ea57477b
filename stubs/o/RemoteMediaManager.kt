/*
 * Stands in for the Google Cast side of a video session (a cast device, which can't be had here; the
 * served play-services-cast-framework has no class of this shape), the remote media side. No cast device is ever found here: the session's status never
 * reads connected (3), no listener is called and no media event arrives.
 */
package o

import com.alneren.video.base.VideoSource

/** Told when a cast device connects or disconnects. */
interface CastListener

/** A video session's cast listener; with no device it is never called. */
class RemoteCastListener : CastListener

/** One media status report from the cast device: its event name and its numeric values. */
class MediaEvent(private val event: String, private val values: Map<String, Long>) {
    fun getEvent(): String = event

    fun getLong(key: String): Long = values[key] ?: 0L
}

fun interface MediaEventCallback {
    fun onMediaEvent(event: MediaEvent?)
}

/** The cast session: its connection status and the source it plays. */
class CastSession(val status: Int, val source: VideoSource?) {
    /** No device sends media events, so there is nothing to take the callback off. */
    fun unregister(callback: MediaEventCallback) {}
}

class RemoteMediaManager {
    /** No device: status 1 (not connected), no source. */
    val session = CastSession(1, null)
    private val listeners = ArrayList<CastListener>()

    fun addCastListener(listener: CastListener) {
        listeners.add(listener)
    }

    fun removeCastListener(listener: CastListener) {
        listeners.remove(listener)
    }
}
