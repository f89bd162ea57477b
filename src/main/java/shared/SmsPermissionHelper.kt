package shared

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for the SMS permissions that reading an OTP needs: a callback hears at once when they are
 * held, otherwise the system is asked (the answer comes to the activity under requestCode).
 */
class SmsPermissionHelper(
    private val activity: Activity,
    private val requestCode: Int,
    private val callback: Callback
) {
    interface Callback {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    private val permissions = arrayOf(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS)

    fun hasSmsPermission(): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    /** hasSmsPermission, under the name the net banking page calls. */
    fun hasPermission(): Boolean = hasSmsPermission()

    /** The system's answer to requestPermission, passed on by the activity. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback.onPermissionGranted()
        } else {
            callback.onPermissionDenied()
        }
    }

    fun requestPermission(callback: Callback = this.callback) {
        if (hasSmsPermission()) {
            callback.onPermissionGranted()
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }
}
