package o

import com.app.dream11.model.FlowState

/** The message button on a user's row: what it reports back to the screen that shows the row. */
class MessageCtaHelper {

    interface Callback {
        fun showWarning(msg: String)
        fun showError(errorModel: ErrorResponse)
        fun showProgressBar(show: Boolean)
        fun openDMChat(state: FlowState)
        fun openMessageRequestForm(state: FlowState)
    }
}
