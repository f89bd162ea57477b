package util

import java.util.concurrent.TimeUnit

/**
 * The time left until an end time (epoch ms) as the countdown view shows it: "2days 5h" over a day,
 * "5h 3m 20s" over an hour, "3m 20s" over a minute, "20s" under one; null once the end time has passed.
 */
class RemainingTimeFormatter(private val endTimeEpoch: Long) {

    fun format(): String? = format(System.currentTimeMillis())

    fun format(nowEpoch: Long): String? {
        val left = endTimeEpoch - nowEpoch
        if (left <= 0) {
            return null
        }
        val days = TimeUnit.MILLISECONDS.toDays(left)
        val hours = TimeUnit.MILLISECONDS.toHours(left) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(left) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(left) % 60
        return when {
            days > 0 -> "${days}days ${hours}h"
            hours > 0 -> "${hours}h ${minutes}m ${seconds}s"
            minutes > 0 -> "${minutes}m ${seconds}s"
            else -> "${seconds}s"
        }
    }
}
