package common

import java.util.Calendar

/** Day arithmetic on epoch milliseconds, in the device's time zone. */
object DayUtils {
    /** Midnight at the start of the day that holds [timestamp]. */
    @JvmStatic
    fun startOfDay(timestamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
