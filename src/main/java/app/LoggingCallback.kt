package app

import android.util.Log

/** Writes the session's log entries under the session's tag. */
class LoggingCallback(private val tag: String) {
    fun log(message: String) {
        Log.i(tag, message)
    }
}
