package o

import android.util.Log

/** The experiment stores' log, under the tag their owners give. */
class ExperimentLogger(private val tag: String?) {

    fun error(message: String, error: Throwable) {
        Log.e(tag, message, error)
    }
}
