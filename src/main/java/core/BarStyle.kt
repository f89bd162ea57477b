package core

import com.fentavio.storyly.StoryGroupListOrientation

/** A bar style that comes with a size scale (core.StyleResolver); unset values are null. */
data class BarStyle(
    val energizedStyle: Any? = null,
    val orientation: StoryGroupListOrientation? = null,
    val sections: Int? = null,
    val horizontalItemPadding: Int? = null,
    val verticalItemPadding: Int? = null,
    val backgroundColor: Int? = null,
    val marginTop: Int? = null,
    val marginBottom: Int? = null,
    val marginStart: Int? = null,
    val marginEnd: Int? = null
)
