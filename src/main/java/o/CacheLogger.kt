package o

import android.util.Log

/** The API cache manager's log. */
class CacheLogger(private val manager: CacheManager) {

    /** A failed category fetch: logged, the stored versions stay as they were. */
    fun onError(error: Throwable) {
        Log.e(TAG, "API cache categories for $manager failed", error)
    }

    companion object {
        private const val TAG = "CacheManager"

        @JvmStatic
        fun log(message: String) {
            Log.d(TAG, message)
        }
    }
}
