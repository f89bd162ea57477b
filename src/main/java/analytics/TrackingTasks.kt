package analytics

import o.ErrorLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors

private val trackingExecutor = Executors.newSingleThreadExecutor()

/**
 * Runs an event's building and sending later, one task at a time, off the caller's thread; a task
 * that throws sends nothing and its error is logged.
 */
fun runTrackingTask(task: () -> Unit) {
    trackingExecutor.execute {
        try {
            task()
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}

fun currentTimeInMillis(): Long = System.currentTimeMillis()

/** true is 1, false 0, as events carry flags. */
fun Boolean.toInt(): Int = if (this) 1 else 0

/** A time in milliseconds as an event's timestamp: ISO 8601 in UTC. */
fun Long.toEventTimestamp(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(this))
