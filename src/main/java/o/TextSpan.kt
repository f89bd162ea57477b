package o

/**
 * Written for the chat admin message (not in the first commit): how `ResourceProvider.getSpannableText`
 * styles the characters `start` to `end` of `text`: a colour (colour id), a font (the id of a font
 * name string), a click, underlined; null leaves that style out.
 */
class TextSpan(
    val text: String,
    val start: Int,
    val end: Int,
    val color: Int?,
    val textAppearance: Int?,
    val onClick: (() -> kotlin.Unit)?,
    val isUnderline: Boolean
)
