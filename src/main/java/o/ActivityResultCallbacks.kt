package o

import android.content.Intent
import shared.ReactActivityBridge

/**
 * The activity-result callback of the React host's activity: the one set last receives each
 * (requestCode, resultCode, data) that the activity gets back.
 */
object ActivityResultCallbacks {
    @JvmStatic
    fun setCallback(callback: (Int, Int, Intent?) -> kotlin.Unit) {
        ReactActivityBridge.setActivityResultListener(callback)
    }
}
