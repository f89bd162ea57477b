package core

/** What a video session calls back on the player that started it when the session updates. */
interface SessionCallback {
    fun onUpdate()
}
