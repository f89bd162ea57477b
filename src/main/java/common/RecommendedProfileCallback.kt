package common

import o.ErrorResponse

/** What a recommended-profile action reports: success (the action), an error, or a warning. */
interface RecommendedProfileCallback {
    fun onSuccess(action: String)
    fun onError(error: ErrorResponse)
    fun showWarningMessage(message: String)
}
