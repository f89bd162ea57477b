package o

import android.util.Log

/** A feature's log, tagged with the feature's class name. */
class FeatureLogger(owner: Any) {
    private val tag: String = owner.javaClass.simpleName

    fun log(message: String) {
        Log.d(tag, message)
    }

    fun logException(error: Throwable) {
        Log.e(tag, error.toString(), error)
    }
}
