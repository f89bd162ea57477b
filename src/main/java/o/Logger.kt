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

        /** Writes a debug message. */
        @JvmStatic
        fun log(message: String) {
            Log.d(TAG, message)
        }

        /** Writes a message and its cause. */
        @JvmStatic
        fun log(message: String, cause: Throwable) {
            Log.w(TAG, message, cause)
        }

        /** Writes an error message and its cause under [tag]. */
        @JvmStatic
        fun error(tag: String, message: String, cause: Throwable) {
            Log.e(tag, message, cause)
        }
    }
}

/** A logger for the owner: entries without a tag are tagged with the owner's class name. */
fun Logger(owner: Any?): Logger = object : Logger {
    override fun log(priority: Int, tag: String?, message: String?) {
        Log.println(priority, tag ?: owner?.javaClass?.simpleName ?: "Logger", message ?: "")
    }
}
