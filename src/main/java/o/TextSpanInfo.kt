package o

/**
 * Written for the chat contest card (not in the first commit): how `ResourceProvider.getStyledText`
 * styles the part `spanText` of `text`: a font (the id of a font name string), a colour (colour id),
 * underlined or struck through (a discount's old fee); `onClick`, if any, makes it clickable.
 */
class TextSpanInfo(
    val text: String,
    val spanText: String,
    val onClick: (() -> kotlin.Unit)?,
    val textAppearance: Int,
    val color: Int,
    val isUnderline: Boolean,
    val isStrikeThrough: Boolean
)
