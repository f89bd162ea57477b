package shared

/** The transparent React activity, in which `o.getTotalWeight` opens a React route over the current screen. */
object ReactRouter {
    const val TRANSPARENT_ACTIVITY = "com.app.dream11.dream11.ReactTransparentActivity"
}
