package common

import android.content.Context

/** Display text for a label the code holds: the label itself (this build ships no translated labels). */
object TextResolver {
    @JvmStatic
    fun resolve(context: Context, text: String): String = text
}
