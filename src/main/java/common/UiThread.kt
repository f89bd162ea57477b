package common

import android.os.Handler
import android.os.Looper

/** Runs the action on the main thread: at once when called there, else posted to it. */
fun runOnUiThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action() else Handler(Looper.getMainLooper()).post(action)
}
