package common

/** Told when a foreground service has nothing left to show and may stop. */
interface ServiceStopListener {
    fun onStopRequested()
}
