package o

import android.content.Intent
import shared.ReactActivityBridge

/**
 * Where a payment result is delivered: the React host activity's activity-result callback (the one
 * set last through ActivityResultCallbacks.setCallback), null when none is set.
 */
object ActivityResultCallbackHolder {
    @JvmStatic
    val callback: ((Int, Int, Intent?) -> kotlin.Unit)?
        get() = ReactActivityBridge.getActivityResultListener()
}
