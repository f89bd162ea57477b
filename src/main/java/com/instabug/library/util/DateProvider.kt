package com.instabug.library.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Today's date as a day string, the form the network diagnostics counters are keyed by.
 */
object DateProvider {
    const val PATTERN = "yyyy-MM-dd"

    @JvmStatic
    fun today(): String = SimpleDateFormat(PATTERN, Locale.US).format(Date())
}
