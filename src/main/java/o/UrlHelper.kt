package o

import android.net.Uri

/**
 * Written for the chat message links (not in the first commit): an internal URL is one of the app's
 * own routes (a link whose scheme is not a web one), which the app opens itself; web links open
 * in the browser (`DreamUrlSpan`).
 */
object UrlHelper {
    @JvmStatic
    fun isInternalUrl(url: String?): Boolean {
        val scheme = Uri.parse(url ?: return false).scheme?.lowercase() ?: return false
        return scheme != "http" && scheme != "https" && scheme != "mailto" && scheme != "tel"
    }
}
