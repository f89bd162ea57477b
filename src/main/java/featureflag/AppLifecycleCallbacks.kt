package featureflag

/**
 * The app's activity counter (app.AppLifecycleCallbacks) under the SDK's names: the subclass keeps
 * the count in [foregroundCount]; the app comes to the foreground when the first activity starts
 * and goes to the background when the last one stops.
 */
abstract class AppLifecycleCallbacks : app.AppLifecycleCallbacks() {
    abstract var foregroundCount: Int
    abstract fun onApplicationInForeground()
    abstract fun onApplicationInBackground()

    override fun getActivityCount(): Int = foregroundCount
    override fun setActivityCount(count: Int) {
        foregroundCount = count
    }
    override fun onAppForeground() = onApplicationInForeground()
    override fun onAppBackground() = onApplicationInBackground()
}
