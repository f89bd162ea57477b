package com.instabug.library.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Re-formats a day string made by [DateProvider] into the given pattern.
 */
object DateFormatter {
    @JvmStatic
    fun format(date: String, pattern: String): String =
        SimpleDateFormat(DateProvider.PATTERN, Locale.US).parse(date)
            ?.let { SimpleDateFormat(pattern, Locale.US).format(it) } ?: date
}
