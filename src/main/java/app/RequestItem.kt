package app

import com.app.dream11.social.pendingrequest.RequestComponentType
import o.ErrorResponse

/**
 * What a request centre was opened for: the page url, where it was opened from, whether it is
 * selected, and the view that shows its progress and errors.
 */
class RequestItem(
    val url: String,
    val type: RequestComponentType,
    val isSelected: Boolean,
    private val requestView: RequestView?
) {
    fun getRequestView(): RequestView? = requestView

    interface RequestView {
        fun showHideProgressBar(show: Boolean)
        fun showErrorMessage(errorResponse: ErrorResponse)
    }
}
