package com.alneren.video.models

/**
 * Lifecycle of the view hosting a player. Declaration order is the lifecycle order:
 * FCVideoPlayer.dispatchState only moves forward along it.
 */
enum class HostState {
    CREATED,
    ATTACHED,
    RESUMED,
    PAUSED,
    DEATTACHED,
    DESTROYED
}
