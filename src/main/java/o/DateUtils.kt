package o

import java.util.Calendar
import java.util.TimeZone

/** check that last notification was at the same day in utc  */
fun isSameDay(lastNotificationDate: Long): Boolean {
    // c holds the current time, and today holds lastNotificationDate. Both are read in UTC so the
    // device zone does not move the day boundary.
    val c = Calendar.getInstance()
    val today = Calendar.getInstance()
    today.timeInMillis = lastNotificationDate
    val utc = TimeZone.getTimeZone("UTC")
    c.timeZone = utc
    today.timeZone = utc
    return (c[Calendar.YEAR] == today[Calendar.YEAR]
            && c[Calendar.MONTH] == today[Calendar.MONTH]
            && c[Calendar.DAY_OF_MONTH] == today[Calendar.DAY_OF_MONTH])
}
