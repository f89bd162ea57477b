package core

/** The factor that a bar style's sizes are multiplied by (core.StyleResolver). */
data class SizeScale(val scale: Float)
