package o

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import common.MessageButtonData
import common.ResourceProvider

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
     * Opens the chat with the row's user as ChatActionHandler decides: the DM window when a channel
     * with them exists, else a warning for a blocked or blocking user, else the message-request form.
     */
    fun launch() {
        val data = data ?: return
        val callback = data.messageButtonClickHandler
        val handler = ChatActionHandler(FeatureRegistry.getInstance().getProfileFeature(),
            ResourceProvider(data.context?.applicationContext ?: DreamApplication.getInstance()))
        handler.policy = object : ChatPolicy {
            override fun userId() = data.channelUrl
            override fun source() = data.chatSource
            override fun navigator() = object : ChatActionHandler.Navigator {
                override fun showWarning(message: String?) = callback.showWarning(message ?: "")
                override fun openDMChat(flowState: FlowState?) { flowState?.let(callback::openDMChat) }
                override fun openMessageRequestForm(flowState: FlowState?) { flowState?.let(callback::openMessageRequestForm) }
            }
            override fun connectionStatus() = data.connectionStatus
            override fun notConnectedValue() = data.userId
            override fun chatId() = data.userGuid
            override fun displayName() = data.teamName
            override fun actionLabel() = data.sourceName
        }
        handler.onStatusChanged()
    }
}
