package artifacts

import android.util.Log

/** Reports an artifact failure (a download, an unzip, a library or dex that does not load) to the log. */
object ErrorReporter {
    private const val TAG = "ArtifactManager"

    @JvmStatic
    fun report(error: Throwable) {
        Log.e(TAG, "artifact error", error)
    }
}
