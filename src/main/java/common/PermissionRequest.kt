package common

import android.app.Activity

/**
 * Asks for one runtime permission through [PermissionHelper] and answers on the request's [Callback]:
 * granted is success, denied is failure, and denied for good ("don't ask again") is cancel.
 */
fun requestPermission(permission: String, callback: Callback, activity: Activity?, requestCode: Int) =
    PermissionHelper.request(permission, object : PermissionCallback {
        override fun onGranted() = callback.onSuccess()

        override fun onDenied() = callback.onFailure()

        override fun onBlocked() = callback.onCancel()
    }, activity, requestCode)
