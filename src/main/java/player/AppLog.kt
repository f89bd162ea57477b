package player

import android.util.Log

/**
 * The player layer's log: writes an entry with its Android priority and tag.
 */
class AppLog {
    companion object {
        fun log(priority: Int, tag: String, message: String?) {
            Log.println(priority, tag, message ?: "")
        }
    }
}
