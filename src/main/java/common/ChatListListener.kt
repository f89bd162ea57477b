package common

import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import io.reactivex.Observable

/**
 * The chat list's outward listener (the fragment's flow operations): the promotion banner hands it
 * the flow state a banner opens. Its callers also name it BannerListener and IFlowStateListener.
 */
interface ChatListListener {
    fun performFlowOperation(flowState: FlowState)

    /** A flow whose result the caller waits for (the chat list fragment hands it to its activity). */
    fun performFlowOperationForResult(flowState: FlowState): Observable<FlowStateResult> = Observable.empty()
}

typealias BannerListener = ChatListListener

typealias IFlowStateListener = ChatListListener
