package common

/**
 * Written for the group window (not in the first commit): a clickable part (`linkText`) of `text`
 * with its font (the id of a font name string) and colour (colour id), for `ResourceProvider.formatSpans`.
 */
class LinkStyle(
    val text: CharSequence,
    val linkText: String,
    val onClick: () -> Unit,
    val textAppearance: Int,
    val color: Int
)
