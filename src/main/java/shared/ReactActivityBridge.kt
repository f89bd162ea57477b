package shared

import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference

/**
 * What React modules need from the hosting activity: the main component name, the current
 * activity and the listeners for permission and activity results.
 */
object ReactActivityBridge {
    private var permissionResultListener: ((Int, Array<String>, IntArray) -> Unit)? = null
    private var dedicatedResultListener: ((Int, Int, Intent?) -> Unit)? = null
    private var activityResultListener: ((Int, Int, Intent?) -> Unit)? = null

    @JvmStatic
    fun getMainComponentName(): String = "Dream11"

    @JvmStatic
    fun setCurrentActivity(activity: Activity) {
    }

    @JvmStatic
    fun getPermissionResultListener() = permissionResultListener

    /** For request code 212 only. */
    @JvmStatic
    fun getDedicatedResultListener() = dedicatedResultListener

    @JvmStatic
    fun getActivityResultListener() = activityResultListener

    @JvmStatic
    fun setActivityResultListener(listener: ((Int, Int, Intent?) -> Unit)?) {
        activityResultListener = listener
    }
}
