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
        fun showError(errorModel: ErrorResponse) {}
        fun showProgressBar(show: Boolean) {}
        fun openDMChat(state: FlowState)
        fun openMessageRequestForm(state: FlowState)
    }

    private var data: MessageButtonData? = null

    /** Takes the row's user and connection for the next launch. */
    fun execute(data: MessageButtonData) {
        this.data = data
    }

    /**
     * Opens the chat with the row's user as the first commit's waiting o.ChatActionHandler
     * (onStatusChanged) tells it: the DM window (opened as from a profile) whenever a channel with
     * them exists, whatever the connection; else a blocked or blocking user gets a warning, and
     * anyone else the message-request form. The source is "reaction_bottom_sheet" from the
     * reactions sheet, else "profile". Not done here, with why: the handler's warnings are string
     * ids (0x7f1204be blocked, 0x7f1204bd blocked by) that stand nowhere in this build, with no
     * text told, so a blocked user without a channel still gets nothing; and its tracking goes
     * through ProfileFeature.trackChatEvent, whose event stands nowhere.
     */
    fun launch() {
        val data = data ?: return
        val callback = data.messageButtonClickHandler
        val source = if (data.chatSource == "reaction_bottom_sheet") "reaction_bottom_sheet" else "profile"
        val channelUrl = data.channelUrl
        when {
            channelUrl != null ->
                callback.openDMChat(OneToOneChatFlowState(channelUrl, true, source))
            data.connectionStatus == SocialHelper.ConnectionStatus.BLOCK ||
                data.connectionStatus == SocialHelper.ConnectionStatus.BLOCKED_BY -> Unit
            data.userId > 0 ->
                callback.openMessageRequestForm(MessageRequestFormFlowstate(data.userId, source, source))
        }
    }
}
