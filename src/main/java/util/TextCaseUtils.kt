package util

import java.util.Locale

/** Sentence and title case of display texts. */
object TextCaseUtils {
    /** "hELLO wORLD" becomes "Hello world". */
    @JvmStatic
    fun toSentenceCase(text: String): String {
        if (text.isEmpty()) return text
        val lower = text.lowercase(Locale.getDefault())
        return lower.substring(0, 1).uppercase(Locale.getDefault()) + lower.substring(1)
    }

    /** "hELLO wORLD" becomes "Hello World". */
    @JvmStatic
    fun toTitleCase(text: String): String = text.split(" ").joinToString(" ") { toSentenceCase(it) }
}
