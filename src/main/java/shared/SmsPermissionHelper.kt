package shared

import android.app.Activity
import o.SmsPermissionRequester

/**
 * The SMS permissions that reading an OTP needs, under the names the payment pages call; each member
 * is the first commit's `o.SmsPermissionRequester` (the answer comes to the activity under requestCode).
 */
class SmsPermissionHelper(
    private val activity: Activity,
    private val requestCode: Int,
    private val callback: Callback
) {
    interface Callback : SmsPermissionRequester.PermissionListener

    private var requester = SmsPermissionRequester(activity, requestCode, callback)

    fun hasSmsPermission(): Boolean = requester.hasPermissions()

    /** hasSmsPermission, under the name the net banking page calls. */
    fun hasPermission(): Boolean = requester.hasPermissions()

    /** The system's answer to requestPermission, passed on by the activity. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
        requester.onRequestPermissionsResult(requestCode, permissions, grantResults)

    fun requestPermission(callback: Callback = this.callback) =
        SmsPermissionRequester(activity, requestCode, callback).also { requester = it }.checkAndRequest()
}
