package common

import o.ErrorResponse

/** What the pending-request carousel reports to its screen: progress and errors. */
interface PendingRequestCallback {
    fun showHideProgressBar(isVisible: Boolean)
    fun showErrorMessage(errorResponse: ErrorResponse)
}
