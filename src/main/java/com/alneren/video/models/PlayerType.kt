package com.alneren.video.models

/**
 * The player implementation a video source asks for.
 */
enum class PlayerType {
    ALNEREN
}
