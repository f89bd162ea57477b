package o

import android.os.Looper
import android.util.Log

/**
 * The engagement SDK's check that its event batch work (writing, flushing) runs off the main thread:
 * a call on the main thread is logged.
 */
object ThreadGuard {
    @JvmStatic
    fun check() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.w("ThreadGuard", "event batch work on the main thread")
        }
    }
}
