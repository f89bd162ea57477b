package common

/** The outcome of a runtime permission request. */
interface PermissionCallback {
    fun onGranted()

    fun onDenied()

    /** Denied with "don't ask again": the system will not prompt any more. */
    fun onBlocked()
}
