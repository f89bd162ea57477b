package o

import android.app.Activity
import android.content.Intent
import shared.ReactActivityBridge

/**
 * What the in-house React activities share with the app: the main component name, the resumed
 * activity and the permission and activity-result listeners (the fallback one is told of every
 * result after the main one).
 */
object ReactHelper {
    @JvmStatic
    fun getModuleName(): String = ReactActivityBridge.getMainComponentName()

    @JvmStatic
    fun onActivityResumed(activity: Activity) {
        ReactActivityBridge.setCurrentActivity(activity)
    }

    @JvmStatic
    fun getPermissionsResultListener(): ((Int, Array<String>, IntArray) -> kotlin.Unit)? =
        ReactActivityBridge.getPermissionResultListener()

    @JvmStatic
    fun getActivityResultListener(): ((Int, Int, Intent?) -> kotlin.Unit)? = ReactActivityBridge.getActivityResultListener()

    @JvmStatic
    val activityResultFallbackListener: ((Int, Int, Intent?) -> kotlin.Unit)? = null
}
