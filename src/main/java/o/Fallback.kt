package o

import android.util.Log

/** Logs the failures of a part that falls back to another source (the owner names the log entries). */
class Fallback(private val owner: Any) {
    fun log(error: Throwable?) {
        Log.w(owner.javaClass.simpleName, "falling back", error)
    }

    companion object {
        @JvmStatic
        fun logException(error: Throwable) {
            ErrorLogger.log(error)
        }
    }
}
