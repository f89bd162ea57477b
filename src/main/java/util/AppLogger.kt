package util

import android.content.Intent
import android.util.Log
import com.app.dream11.dream11.DreamApplication
import o.ErrorLogger

/** The app's log: messages and caught errors. */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    /** An intent that shares the user log as text; null when the log is empty. */
    @JvmStatic
    fun getLogsShareIntent(): Intent? {
        val lines = DreamApplication.getInstance().getUserLog()
        if (lines.isEmpty()) return null
        return Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, lines.joinToString("\n")),
            null,
        )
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
