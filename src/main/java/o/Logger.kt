package o

import android.util.Log

/**
 * Writes a log entry with an Android priority and a tag.
 */
interface Logger {
    fun log(priority: Int, tag: String?, message: String?)

    companion object {
        private const val TAG = "Logger"

        /** Writes message at the Android priority level (2 is verbose ... 6 is error). */
        @JvmStatic
        fun log(message: String, level: Int) {
            Log.println(level, TAG, message)
        }

        /** Writes an informational message under [tag]. */
        @JvmStatic
        fun log(tag: String, message: String) {
            Log.i(tag, message)
        }

        /** Writes an error message and its cause under [tag]. */
        @JvmStatic
        fun error(tag: String, message: String, cause: Throwable) {
            Log.e(tag, message, cause)
        }
    }
}
