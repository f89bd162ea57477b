package com.alneren.video.models

/**
 * The player implementation a video source asks for.
 */
enum class PlayerType {
    ALNEREN;

    companion object {
        /** The type a source's "playerType" names (any case); any other value plays on ALNEREN. */
        @JvmStatic
        fun fromValue(value: String?): PlayerType = values().firstOrNull { it.name.equals(value, true) } ?: ALNEREN
    }
}
