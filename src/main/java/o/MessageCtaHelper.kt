package o

import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.model.FlowState
import com.app.dream11.social.SocialHelper
import common.MessageButtonData

/** The message button on a user's row: what it reports back to the screen that shows the row. */
class MessageCtaHelper {

    interface Callback {
        fun showWarning(msg: String)
        fun showError(errorModel: ErrorResponse)
        fun showProgressBar(show: Boolean)
        fun openDMChat(state: FlowState)
        fun openMessageRequestForm(state: FlowState)
    }

    private var data: MessageButtonData? = null

    /** Takes the row's user and connection for the next launch. */
    fun execute(data: MessageButtonData) {
        this.data = data
    }

    /**
     * Opens the chat with the row's user: the DM window when a channel with them exists, the
     * message-request form otherwise; a user who blocked or is blocked gets no chat.
     */
    fun launch() {
        val data = data ?: return
        val callback = data.messageButtonClickHandler
        when {
            data.connectionStatus == SocialHelper.ConnectionStatus.BLOCK ||
                data.connectionStatus == SocialHelper.ConnectionStatus.BLOCKED_BY -> Unit
            !data.channelUrl.isNullOrEmpty() ->
                callback.openDMChat(OneToOneChatFlowState(data.channelUrl, false, data.chatSource))
            data.userId > 0 ->
                callback.openMessageRequestForm(MessageRequestFormFlowstate(data.userId, data.chatSource, data.sourceName))
        }
    }
}
