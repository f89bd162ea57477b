package common

/**
 * Whether the next back press from React Native opens the dashboard; reset once it is handled.
 */
object BackPressHandler {
    @Volatile
    private var openDashboard = false

    @JvmStatic
    fun shouldOpenDashboard(): Boolean = openDashboard

    @JvmStatic
    fun reset() {
        openDashboard = false
    }
}
