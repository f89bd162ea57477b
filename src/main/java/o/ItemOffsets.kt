package o

/** The space a list item keeps around itself, in pixels (a spacing decoration's outRect). */
data class ItemOffsets(val left: Int, val top: Int, val right: Int, val bottom: Int)
