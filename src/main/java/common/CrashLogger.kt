package common

import o.ErrorLogger

/** Records a non-fatal error under a tag with the app's error logger. */
class CrashLogger(private val tag: String) {
    fun recordException(error: Throwable) {
        ErrorLogger.log(tag, error)
    }
}
