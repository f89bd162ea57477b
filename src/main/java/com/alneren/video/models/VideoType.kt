package com.alneren.video.models

/**
 * The stream format of a video source; parcelled by name.
 */
enum class VideoType {
    HLS,
    DASH,
    UNKNOWN
}
