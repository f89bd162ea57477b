package app

import android.util.Patterns
import java.util.regex.Pattern

/** Links in chat text: the pattern a web address matches, and text with each address made a link. */
object LinkText {
    @JvmField
    val URL_PATTERN: Pattern = Patterns.WEB_URL

    /** The text with each web address in it wrapped in an HTML link to that address. */
    @JvmStatic
    fun format(text: String): String =
        URL_PATTERN.toRegex().replace(text) { "<a href=\"${it.value}\">${it.value}</a>" }
}
