package com.alneren.video.models

/**
 * Where a session plays: on this device.
 */
enum class VideoHostType {
    MOBILE
}
