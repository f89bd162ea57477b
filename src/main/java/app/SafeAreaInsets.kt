package app

/** The safe-area insets of a view, in pixels. */
data class SafeAreaInsets(val top: Float, val right: Float, val bottom: Float, val left: Float)
