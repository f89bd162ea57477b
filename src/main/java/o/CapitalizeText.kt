package o

import java.util.Locale

/** "hello world" becomes "Hello world". */
fun String.capitalizeFirst(): String =
    if (isEmpty()) this else substring(0, 1).uppercase(Locale.getDefault()) + substring(1)

/** "hello big world" becomes "Hello Big World". */
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { it.capitalizeFirst() }
