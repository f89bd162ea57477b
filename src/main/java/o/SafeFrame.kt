package o

/** The part of the story (in pixels) that its layers are laid out in: its left and top edge and its size. */
class SafeFrame(
    private val left: Float,
    private val top: Float,
    private val width: Float,
    private val height: Float
) {
    fun left(): Float = left

    fun top(): Float = top

    fun width(): Float = width

    fun height(): Float = height
}
