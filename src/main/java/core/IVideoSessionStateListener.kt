package core

/**
 * Told by a session whenever its state changes.
 */
interface IVideoSessionStateListener {
    fun onSessionStateChanged(session: VideoSession)
}
