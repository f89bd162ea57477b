package common

import com.app.dream11.model.FlowState

/**
 * The chat list's outward listener (the fragment's flow operations): the promotion banner hands it
 * the flow state a banner opens. Its callers also name it BannerListener and IFlowStateListener.
 */
interface ChatListListener {
    fun performFlowOperation(flowState: FlowState)
}

typealias BannerListener = ChatListListener

typealias IFlowStateListener = ChatListListener
