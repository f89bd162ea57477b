package util

import android.util.Log
import o.ErrorLogger

/** The app's log: messages and caught errors. */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun logException(error: Throwable) {
        ErrorLogger.logException(error)
    }

    @JvmStatic
    fun logError(error: Throwable) {
        ErrorLogger.logError(error)
    }
}
