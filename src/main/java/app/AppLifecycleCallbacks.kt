package app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts started activities in a count the subclass keeps; calls onAppBackground when the last one
 * stops and onAppForeground when one starts again.
 */
abstract class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    abstract fun getActivityCount(): Int
    abstract fun setActivityCount(count: Int)
    abstract fun onAppForeground()
    abstract fun onAppBackground()

    override fun onActivityStarted(activity: Activity) {
        val count = getActivityCount()
        setActivityCount(count + 1)
        if (count == 0) {
            onAppForeground()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        val count = getActivityCount() - 1
        setActivityCount(count)
        if (count == 0) {
            onAppBackground()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
