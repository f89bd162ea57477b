package core

fun interface VideoEventListener {
    fun onEvent(event: VideoEvent)
}
