/*
 * Drives an unblock-user bottom sheet. It reads the user id, guid, team name and source from the
 * flow state, passes them to an UnblockInteractor, and handles that interactor's cancel, confirm
 * and unblock-and-follow callbacks. The two confirm paths start a request on the io scheduler,
 * observe it on the main thread, and report the status, message or mapped error to the optional
 * listener. Every choice also posts a view action with the fixed request id and logs a
 * confirmation-popup analytics event.
 */
package o

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheetFlowState
import common.ViewAction as ActionEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.ConnectionResult as FollowFollowerAction

class UnblockUserViewModel(
  val socialFeature: SocialFeature,
  private val listener: UnblockListener?
) : FlowViewModel<Any>(), UnblockInteractor.Callback {
  override fun initializeVM() = createInteractor()

  fun createInteractor() = UnblockInteractor(userId, guid, teamName, this)

  /**
   * Each of these accessors casts flowState on every read, so a flow state of any other type
   * throws ClassCastException.
   */
  val userId: Int
    get() = (flowState as UnBlockUserBottomSheetFlowState).userId

  val guid: String
    get() = (flowState as UnBlockUserBottomSheetFlowState).gUid

  override val source: String
    get() = (flowState as UnBlockUserBottomSheetFlowState).source

  val teamName: String
    get() = (flowState as UnBlockUserBottomSheetFlowState).teamName

  override fun onCancel() {
    postViewEvent(ActionEvent(getRequestId(), null))
    showConfirmation("cancel")
  }

  /**
   * The view action and the confirmation event fire right after subscribing, before the unblock
   * result arrives; compositeDisposable holds the subscription.
   */
  override fun onConfirm(userId: Int) {
    compositeDisposable.add(
      socialFeature.unblockUser(userId, guid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onUserUnBlockedSuccess(it) }, { onFailure(it) })
    )
    postViewEvent(ActionEvent(getRequestId(), null))
    showConfirmation("yes")
  }

  override fun onUnblockAndFollow(userGuid: String) {
    compositeDisposable.add(
      socialFeature.unblockAndFollowUser(userGuid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          onUserUnBlockedAndFollowSuccess(it)
        }, { onFailure(it) })
    )
    postViewEvent(ActionEvent(getRequestId(), null))
    showConfirmation("UnblockAndFollow")
  }

  /**
   * Runs the plain unblock handling first, then logs a follow-specific analytics event.
   */
  private fun onUserUnBlockedAndFollowSuccess(data: FollowFollowerAction) {
    onUserUnBlockedSuccess(data)
    showFollowBlockedAction()
  }

  fun onUserUnBlockedSuccess(data: FollowFollowerAction) {
    listener?.onSuccess(data.getStatus())
    // A null message is sent as an empty string.
    listener?.onMessage(data.getMessage().orEmpty())
  }

  fun onFailure(throwable: Throwable) {
    listener?.onError(socialFeature.mapError(throwable))
  }

  private fun showFollowBlockedAction() {
    runBlockSync {
      // If the helper returns "UnfollowButtonClicked", a typed BlockActionEvent is tracked; any
      // other value becomes the name of a generic NewEvents.
      when (val followButtonClicked = SocialHelper.getButtonClickEvent(
        SocialHelper.ConnectionStatus.FOLLOW
      )) {
        "UnfollowButtonClicked" -> socialFeature.trackEvent(
          BlockActionEvent(
            connectionStatus = ConnectionStatusValue(MyConnectionStatus.BLOCK.rawValue),
            source = SourceValue(source),
            otherUserId = OtherUserIdValue(userId)
          )
        )
        else -> socialFeature.trackNewEvent(
          NewEvents(followButtonClicked)
            .addProperty("connectionStatus", MyConnectionStatus.BLOCK.rawValue)
            .addProperty("source", source)
            .addProperty("other_user_id", userId)
        )
      }
    }
  }

  fun showConfirmation(selection: String) {
    runBlockSync {
      val events = NewEvents("ConfirmationPopup")
      events.addProperty("other_user_id", userId)
      events.addProperty("selection", selection)
      events.addProperty("source", source)
      events.addProperty("confirmation_type", "unblock_user")
      socialFeature.trackEvent(events)
    }
  }

  companion object {
    /**
     * Every posted view action uses this same id.
     */
    private val UNBLOCK_REQUEST_ID = 1
    fun getRequestId() = UNBLOCK_REQUEST_ID
  }
}
