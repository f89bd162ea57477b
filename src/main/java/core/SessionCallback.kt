package core

/** What a video session calls back on the player that started it when the session updates. */
interface SessionCallback {
    fun onUpdate() {}

    /** The session has done what it was asked (started, stopped, suspended); the player hears it as an update. */
    fun onComplete() = onUpdate()
}
