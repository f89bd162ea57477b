package core

import android.net.Uri

/** Small helpers over link text. */
object LinkUtils {
    /** The query parameters of the link, first value of each name; empty for a null or unparsable link. */
    @JvmStatic
    fun getQueryParams(link: String?): Map<String, String> {
        if (link.isNullOrEmpty()) return emptyMap()
        return try {
            val uri = Uri.parse(link)
            uri.queryParameterNames.associateWith { uri.getQueryParameter(it) ?: "" }
        } catch (e: Exception) {
            emptyMap()
        }
    }

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
