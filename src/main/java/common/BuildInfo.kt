package common

/**
 * The build variant's switches as the app's screens read them.
 */
object BuildInfo {
    /** A build made for UI automation runs. */
    @JvmStatic
    val isAutomatorBuild: Boolean
        get() = BuildFlags.isAutomatorBuild
}
