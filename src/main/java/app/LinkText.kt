package app

import android.text.TextUtils
import android.util.Patterns
import java.util.regex.Pattern

/** Links in chat text: the pattern a web address matches, and text with each address made a link. */
object LinkText {
    @JvmField
    val URL_PATTERN: Pattern = Patterns.WEB_URL

    /** The text, HTML-escaped, with each web address in it wrapped in an HTML link to that address. */
    @JvmStatic
    fun format(text: String): String =
        // Each address becomes a link; each markup character outside one is escaped.
        Regex("(${URL_PATTERN.pattern()})|[<>&'\"]").replace(text) {
            val value = TextUtils.htmlEncode(it.value)
            if (it.groups[1] == null) value else "<a href=\"$value\">$value</a>"
        }
}
