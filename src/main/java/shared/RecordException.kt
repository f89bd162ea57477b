package shared

import o.ErrorLogger

/**
 * Records the exception with the app's error log.
 */
fun Exception.recordException() {
    ErrorLogger.log(this)
}
