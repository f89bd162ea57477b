/*
 * Holds styling for a range of a text: its start, length, optional click handler, font, colour,
 * and underline or strike flags. The caller either gives startIndex directly or lets the secondary
 * constructor derive it from a substring. equals, hashCode and toString all cover the same eight
 * fields, so objects that are equal also hash alike.
 */
package o

import kotlin.Unit

class StyleInfo
(
    private val text: CharSequence,
    val startIndex: Int,
    val length: Int,
    val onClickListener: Function0<Unit>? = null,
    val font: Int? = null,
    val colorId: Int? = null,
    val isUnderLineText: Boolean = false,
    val isStrikedText: Boolean = false
)
{
    // startIndex comes from `AnimationHandler$AnimationFrameCallback`.valueOf applied to text and
    // textForSpan with 0 and false. length is always textForSpan's length, and all other arguments
    // pass through unchanged.
    constructor(text: CharSequence, textForSpan: String, onClickListener: Function0<Unit>? = null, font: Int? = null, colorId: Int? = null, isUnderLineText: Boolean = false, isStrikedText: Boolean = false) : this(
        text = text,
        startIndex = `AnimationHandler$AnimationFrameCallback`.valueOf(text, textForSpan, 0, false),
        length = textForSpan.length,
        onClickListener = onClickListener,
        font = font,
        colorId = colorId,
        isUnderLineText = isUnderLineText,
        isStrikedText = isStrikedText)

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is StyleInfo) return false

        if (text != other.text) return false
        if (startIndex != other.startIndex) return false
        if (length != other.length) return false
        if (onClickListener != other.onClickListener) return false
        if (font != other.font) return false
        if (colorId != other.colorId) return false
        if (isUnderLineText != other.isUnderLineText) return false

        return isStrikedText == other.isStrikedText
    }

    override fun hashCode(): Int
    {
        // Each step multiplies by 31 and adds the next field: nulls add 0, true adds 1 and false
        // 0. Two objects that differ only in isStrikedText therefore have hashes that differ by
        // exactly 1.
        var result = text.hashCode()
        result = result * 31 + startIndex
        result = result * 31 + length
        result = result * 31 + (onClickListener?.hashCode() ?: 0)
        result = result * 31 + (font?.hashCode() ?: 0)
        result = result * 31 + (colorId?.hashCode() ?: 0)
        result = result * 31 + (if (isUnderLineText) 1 else 0)
        result = result * 31 + (if (isStrikedText) 1 else 0)
        return result
    }

    override fun toString(): String
    {
        return "StyleInfo(text=$text, startIndex=$startIndex, length=$length, onClickListener=$onClickListener, font=$font, colorId=$colorId, isUnderLineText=$isUnderLineText, isStrikedText=$isStrikedText)"
    }
}
