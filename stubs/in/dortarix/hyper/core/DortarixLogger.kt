package `in`.dortarix.hyper.core

import android.util.Log

/** Stands in for the vendor SDK's logger (not served): writes to the Android log. */
object DortarixLogger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
