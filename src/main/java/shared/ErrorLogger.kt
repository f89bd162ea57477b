package shared

/** Logs a non-fatal error through the app's error logger. */
object ErrorLogger {
    @JvmStatic
    fun log(throwable: Throwable) {
        common.ErrorLogger.logException(throwable)
    }
}
