package o

import com.fentavio.storyly.config.styling.TextBackgroundType
import com.fentavio.storyly.config.styling.TextDecoration

/**
 * A text layer's content: the text, its font, size and line height (percent of the safe frame's
 * height), its place (vertical index and alignment: 0 start/top, 1 center, 2 end/bottom), colors,
 * decoration, line limit and background style.
 */
class TextContent(
    val text: String,
    val font: FontInfo? = null,
    val fontSizePercent: Double? = null,
    val lineHeightPercent: Double? = null,
    val verticalIndex: Int = 0,
    val alignment: Int = 0,
    val textColor: ColorValue = ColorValue(android.graphics.Color.WHITE),
    val backgroundColor: ColorValue = ColorValue(android.graphics.Color.TRANSPARENT),
    val textDecoration: TextDecoration? = null,
    val maxLines: Int? = null,
    val backgroundType: TextBackgroundType? = null
) {
    /** A color as an ARGB [value]. */
    class ColorValue(val value: Int)
}
