package o

import android.view.View
import com.app.dream11.model.ErrorMessage
import com.app.dream11.model.ErrorModel

/** Shows an error model's title and text at a screen's view (as PopupWindowHelper's message). */
class ErrorDisplayHelper private constructor() {

    fun show(anchor: View?, model: ErrorModel?, animate: Boolean) {
        val message = ErrorMessage.createFromErrorModel(model) ?: return
        anchor ?: return
        PopupWindowHelper.showPopup(anchor.context, anchor, message.title, message.message, false)
    }

    companion object {
        private val INSTANCE = ErrorDisplayHelper()

        @JvmStatic
        fun get(): ErrorDisplayHelper = INSTANCE
    }
}
