package app

/** A view's frame (position and size), in pixels. */
data class ViewFrame(val x: Float, val y: Float, val width: Float, val height: Float)
