package com.alneren.video.session

/**
 * States of a video session, from creation to its end.
 */
enum class VideoSessionState {
    CREATED,
    LOADING,
    LOADED,
    STARTED,
    PLAYING,
    PAUSED,
    SUSPENDED,
    RESUMED,
    FINISHED,
    ERROR
}
