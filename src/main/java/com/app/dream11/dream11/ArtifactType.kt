package com.app.dream11.dream11

/** An artifact's kind; its value is the file extension ("libx.so"), which is also its text. */
enum class ArtifactType(val value: String) {
    SO("so"),
    DEX("dex"),
    ZIP("zip");

    override fun toString(): String = value

    companion object {
        /** Null when no type has this value. */
        @JvmStatic
        fun fromValue(value: String?): ArtifactType? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
