package o

import android.util.Log

/** Notes and non-fatal failures for the crash reports. */
object CrashReporter {
    private const val TAG = "CrashReporter"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun report(error: Throwable) {
        ErrorLogger.log(error)
    }
}
