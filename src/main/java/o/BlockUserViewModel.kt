/*
 * Drives a block-user confirmation sheet by building a BlockRequest from the flow state, reacting
 * to the request's yes and cancel callbacks, and running the block through the social feature. The
 * block call runs on the IO scheduler and its result is observed on the main scheduler. There,
 * success or failure hides the progress bar, posts a view action with ACTION_TYPE and notifies the
 * optional listener. User id, team name, guid and source are each read by casting flowState to
 * BlockUserBottomSheetFlowState, so the flow state must be of that type before any of them is
 * used.
 */
package o

import com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation
import com.app.dream11.social.blockuser.ui.BlockUserBottomSheetFlowState
import o.BlockRequest.BlockRequestListener
import o.SocialFeature as BlockUserUseCase
import app.EventSource
import common.ViewAction as ViewActionEvent
import io.reactivex.schedulers.Schedulers

class BlockUserViewModel(val socialFeature: BlockUserUseCase, private val listener: BlockUserListener?) : FlowViewModel<BlockRequest>(), BlockRequestListener {

    override fun initializeVM(): BlockRequest {
        return createBlockRequest()
    }

    fun createBlockRequest(): BlockRequest {
        return BlockRequest(userId, teamName, this)
    }

    override fun onYes(flags: Int) {
        showHideProgressBar(true)
        // The progress bar shown here is hidden again in both the success and the failure handler.
        blockUser(flags, guid)
        trackAction("yes")
    }

    override fun onCancel() {
        postViewEvent(ViewActionEvent(ACTION_TYPE, null))
        trackAction("cancel")
    }

    fun blockUser(flags: Int, guid: String) {
        compositeDisposable.add(
            socialFeature.blockUser(flags, guid)
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.main()).subscribe(
                    { onUserBlockedSuccess(it) },
                    { onUserBlockedFailure(it) })
        )
    }

    val guid: String
        get() = (flowState as BlockUserBottomSheetFlowState).gUid

    fun onUserBlockedSuccess(data: BlockMutation.Data) {
        showHideProgressBar(false)
        postViewEvent(ViewActionEvent(ACTION_TYPE, null))
        // If blockV2 is null the listener gets neither the status nor the message, though the view
        // action is still posted.
        data.blockV2?.let {
            listener?.onConnectionStatusUpdate(it.status)
            listener?.onSuccess(it.message)
        }
    }

    fun onUserBlockedFailure(t: Throwable) {
        showHideProgressBar(false)
        postViewEvent(ViewActionEvent(ACTION_TYPE, null))
        listener?.onError(socialFeature.mapError(t))
    }

    val userId: Int
        get() = (flowState as BlockUserBottomSheetFlowState).userId

    override val source: String
        get() = (flowState as BlockUserBottomSheetFlowState).source


    val teamName: String
        get() = (flowState as BlockUserBottomSheetFlowState).teamName

    fun trackAction(selection: String?) {
        // A null selection is tracked as an empty string.
        runBlockSync {
            socialFeature.trackEvent(
                ContextNamedValueEvent(
                    EventUserId(
                        userId.toString()
                    ), EventSelection(selection ?: ""),
                    EventSource(source)
                )
            )
        }
    }

    companion object {
        val ACTION_TYPE = 1
    }
}
