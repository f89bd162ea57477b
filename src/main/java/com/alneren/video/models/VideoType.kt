package com.alneren.video.models

/**
 * The stream format of a video source; parcelled by name.
 */
enum class VideoType {
    HLS,
    DASH,
    UNKNOWN;

    companion object {
        /** The type a source's delivery type names (any case); else the one its URL's extension shows. */
        @JvmStatic
        fun getVideoType(deliveryType: String?, url: String?): VideoType =
            values().firstOrNull { it != UNKNOWN && it.name.equals(deliveryType, true) } ?: when {
                url?.contains(".m3u8") == true -> HLS
                url?.contains(".mpd") == true -> DASH
                else -> UNKNOWN
            }
    }
}
