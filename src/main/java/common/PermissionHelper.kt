package common

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.facebook.react.modules.core.PermissionAwareActivity

/** Checks and requests one runtime permission from a React activity. */
object PermissionHelper {
    @JvmStatic
    fun check(activity: Activity?, permission: String): Boolean =
        activity != null && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Already granted answers at once. Otherwise the activity asks the user; a denial without a
     * rationale to show is reported as blocked. Without a React activity the request is denied.
     */
    @JvmStatic
    fun request(permission: String, callback: PermissionCallback, activity: Activity?, requestCode: Int) {
        if (check(activity, permission)) {
            callback.onGranted()
            return
        }
        val host = activity as? PermissionAwareActivity
        if (host == null) {
            callback.onDenied()
            return
        }
        host.requestPermissions(arrayOf(permission), requestCode) { code, _, results ->
            if (code != requestCode) return@requestPermissions false
            when {
                results.isNotEmpty() && results[0] == PackageManager.PERMISSION_GRANTED -> callback.onGranted()
                !ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permission) -> callback.onBlocked()
                else -> callback.onDenied()
            }
            true
        }
    }
}
