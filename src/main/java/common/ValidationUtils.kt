package common

import android.net.Uri

/** Checks on the values the screens get. */
object ValidationUtils {
    /** True for text that already is a URI (it has a scheme, e.g. content:// or file://). */
    @JvmStatic
    fun isUriString(text: String?): Boolean = text != null && !Uri.parse(text).scheme.isNullOrEmpty()

    /** True for a list that holds at least one item. */
    @JvmStatic
    fun isNotEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

    /** True for a map that holds at least one entry. */
    @JvmStatic
    fun isNotEmpty(map: Map<*, *>?): Boolean = !map.isNullOrEmpty()
}
