package o

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** [date] in [pattern] (a SimpleDateFormat pattern), in the device's locale and time zone. */
fun formatDate(date: Date, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(date)
