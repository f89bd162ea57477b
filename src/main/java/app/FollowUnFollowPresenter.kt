/*
 * Drives a follow/unfollow button. bind stores the data and pushes visibility, status and label
 * into pageVM, and onFollowClick routes each click by its current status either to a view event or
 * to toggleConnection. toggleConnection shows the toggled status at once, then asks
 * socialFeature.toggleFollow for the change. A result goes through updateStatus, which writes both
 * data and the view model, while a failure re-applies the stored status. Tracking tasks run
 * through TaskRunner and read the shared data field when they run, and bind must come before
 * clicks or every field falls back to its default.
 */
package app

import o.SocialFeature
import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.dream11.AppConstants
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper
import java.io.Serializable
import common.TaskRunner
import common.ViewAction as FollowViewEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.ConnectionResult
import o.ConnectionStatusProperty
import o.ErrorResponse
import o.OtherUserIdProperty
import o.OtherUserTypeProperty
import o.SlotPositionProperty
import o.SourceProperty
import o.UnblockListener as ConnectionStatusListener
import o.UnfollowButtonClicked as UnfollowClickEvent

class FollowUnFollowPresenter : CustomViewBasePresenter<FollowUnFollowVM>, FollowUnFollowVM.Handler {
    val socialFeature: SocialFeature

    /**
     * Forwards errors and messages to the bound callback and applies a success status through
     * updateStatus. If nothing is bound, the callbacks are skipped but pageVM still gets the
     * status.
     */
    val connectionStatusListener: ConnectionStatusListener = object : ConnectionStatusListener {

        override fun onError(error: ErrorResponse) {
            data?.callback?.showError(error)
        }

        override fun onMessage(message: String) {
            data?.callback?.showMessage(message)
        }

        override fun onSuccess(status: MyConnectionStatus?) {
            data?.callback
            updateStatus(SocialHelper.toConnectionStatus(status))
        }

    }

    /**
     * Set only by bind, so it is null until then and every reader uses safe calls with fallbacks.
     */
    var data: FollowUnFollowData? = null
        private set

    constructor(socialFeature: SocialFeature) : super() {
        this.socialFeature = socialFeature
    }

    /**
     * Only the view moves ahead before the request, so data still holds the old status if the
     * request fails. Both error branches end by showing the mapped error.
     */
    fun toggleConnection() {
        showNextStatus(data?.connection?.status)
        // Unbound data sends UNKNOWN and an empty user id.
        socialFeature.toggleFollow(
            data?.connection?.status ?: SocialHelper.ConnectionStatus.UNKNOWN,
            data?.connection?.userId ?: ""
        ).`$values`(Schedulers.io())
            .valueOf(AndroidSchedulers.mainThread())
            .`CampaignStorageManager$storage$2`({ onConnectionChanged(it) }, {
                // known error codes skip failure tracking and re-apply the stored status
                if (!isHandledError(it)) {
                    onConnectionFailed(it)
                } else {
                    data?.let { current ->
                        updateStatus(current.connection.status)
                    }
                }
                // Runs after either branch, so handled codes are shown too.
                data?.callback?.showError(socialFeature.mapError(it))
            })
    }

    fun restoreConnectionStatus() {
        pageVM?.connectionStatus?.set(data?.connection?.status)
    }

    /**
     * Applies the server status, then records a successful result with no error message.
     */
    fun onConnectionChanged(changed: ConnectionResult?) {
        val changedStatus = SocialHelper.toConnectionStatus(changed?.status)
        updateStatus(changedStatus)
        if (data?.callback != null && changed != null) {
            changed.status
        }
        trackResult(true, null)
    }

    /**
     * Keeps data and the view showing one status. It is the only place here that writes data's
     * status.
     */
    private fun updateStatus(status: SocialHelper.ConnectionStatus?) {
        data?.connection?.status = status
        pageVM?.connectionStatus?.set(status)
    }

    /**
     * Records the failure with the throwable's message, then resets the view to the stored status.
     */
    fun onConnectionFailed(error: Throwable?) {
        trackResult(false, error?.message)
        restoreConnectionStatus()
    }

    /**
     * Changes only the view, so data keeps the pre-request status. A null status leaves the view
     * as it is.
     */
    fun showNextStatus(status: SocialHelper.ConnectionStatus?) {
        status?.let {
            pageVM?.connectionStatus?.set(SocialHelper.getToggledStatus(it))
        }
    }

    /**
     * The event name comes from toggling whatever status data holds when the task runs. After a
     * success that is the newly applied status, and after a failure it is the restored one.
     */
    private fun trackResult(success: Boolean, errorMessage: String?) {
        TaskRunner.run {
            val nextStatus = SocialHelper.getToggledStatus(data?.connection?.status)
            val eventName = SocialHelper.getButtonClientEvent(nextStatus)
            // This name gets a typed event with the defaults -1 and "" for missing fields. Any
            // other name falls through to a generic NewEvents.
            if (eventName.equals("FollowButtonClient")) {
                socialFeature.trackEvent(
                    FollowResultEvent(
                        ConnectionStatusProperty(nextStatus.name),
                        ErrorMessageProperty(errorMessage ?: ""),
                        OtherUserIdProperty(data?.otherUserId?.toLong() ?: -1L),
                        OtherUserTypeProperty(data?.otherUserType?.rawValue ?: ""),
                        SlotPositionProperty(data?.slotPosition ?: -1),
                        SourceProperty(data?.source ?: ""),
                        StatusProperty(success.toString()),
                        data?.otherUserId?.toString()?.let { UserIdProperty(it) }
                    )
                )
            } else {
                // `as? Serializable` turns any value that isn't Serializable into null instead of
                // throwing.
                val event = NewEvents(eventName).addProperty("connectionStatus", nextStatus as? Serializable).addProperty("source", data?.source as? Serializable).addProperty("slotPosition", data?.slotPosition as? Serializable).addProperty("other_user_id", data?.otherUserId as? Serializable).addProperty("other_user_type", data?.otherUserType?.rawValue as? Serializable).addProperty("status", success as? Serializable)
                socialFeature.trackEvent(event)
            }
        }
    }

    /**
     * Maps the choice to "Yes, Unfollow" or "No". An unbound presenter passes null for the id and
     * status.
     */
    fun trackUnfollowPopup(unfollowed: Boolean) {
        TaskRunner.run {
            val choice = if (unfollowed) "Yes, Unfollow" else "No"
            val source = data?.source
            val otherUserId = data?.otherUserId?.toLong()
            data?.otherUserType?.rawValue
            val statusName = data?.connection?.status?.name
            UnfollowFragment.trackPopupResponse(socialFeature, choice, source, otherUserId, statusName)
        }
    }

    override fun initializeVM(): FollowUnFollowVM = FollowUnFollowVM(this)

    /**
     * The click is tracked before routing in every case. FOLLOWING or BOTH posts view event 1,
     * BLOCK posts 3 and BLOCKED_BY posts 4. Anything else, null included, toggles the connection.
     */
    override fun onFollowClick(followUnFollowVM: FollowUnFollowVM) {
        trackClick()
        val connStatus = followUnFollowVM.connectionStatus.get()
        when {
            isFollowingStatus(connStatus) -> postViewEvent(
                FollowViewEvent(1,
                    null))
            connStatus == SocialHelper.ConnectionStatus.BLOCK -> postViewEvent(
                FollowViewEvent(3,
                    null))
            connStatus == SocialHelper.ConnectionStatus.BLOCKED_BY -> postViewEvent(
                FollowViewEvent(4,
                null))
            else -> toggleConnection()
        }
    }

    /**
     * Case-sensitive name checks pick a typed event, and any other name falls back to a generic
     * NewEvents carrying the raw status.
     */
    private fun trackClick() {
        TaskRunner.run {
            val clickEventName = SocialHelper.getButtonClickEvent(data?.connection?.status)
            if (clickEventName.equals("UnfollowButtonClicked", false)) {
                socialFeature.trackEvent(
                    UnfollowClickEvent(
                        ConnectionStatusProperty(data?.connection?.status?.name ?: ""),
                        OtherUserIdProperty(data?.otherUserId?.toLong() ?: -1L),
                        OtherUserTypeProperty(data?.otherUserType?.rawValue ?: ""),
                        SlotPositionProperty(data?.slotPosition ?: -1),
                        SourceProperty(data?.source ?: "")
                    )
                )
            } else if (clickEventName.equals("UnblockClicked", false)) {
                // A second TaskRunner task nested inside the outer one.
                TaskRunner.run {
                    socialFeature.trackEvent(
                        UnblockClickEvent(
                            ConnectionStatusProperty(data?.connection?.status?.name ?: ""),
                            OtherUserIdProperty(data?.otherUserId?.toLong() ?: -1L),
                            SlotPositionProperty(data?.slotPosition ?: -1),
                            SourceProperty(data?.source ?: "")
                        )
                    )
                }
            } else {
                val event = NewEvents(clickEventName).addProperty("connectionStatus", data?.connection?.status as? Serializable).addProperty("source", data?.source as? Serializable).addProperty("slotPosition", data?.slotPosition as? Serializable).addProperty("other_user_id", data?.otherUserId as? Serializable).addProperty("other_user_type", data?.otherUserType?.rawValue as? Serializable)
                socialFeature.trackEvent(event)
            }
        }
    }

    /**
     * Stores the data before touching the view so later clicks and tracking see it. A null label
     * shows as an empty string.
     */
    fun bind(data: FollowUnFollowData) {
        this.data = data
        pageVM?.visible?.set(data.isVisible)
        pageVM?.connectionStatus?.set(data.connection.status)
        pageVM?.setLabel(data.label ?: "")
    }

    companion object {
        /**
         * True only for FOLLOWING or BOTH, and false for null.
         */
        fun isFollowingStatus(status: SocialHelper.ConnectionStatus?): Boolean {
            if (!(status == SocialHelper.ConnectionStatus.FOLLOWING)) {
                return status == SocialHelper.ConnectionStatus.BOTH
            }
            return true

        }

        /**
         * Only an ErrorModel whose msgCode equals one of the two AppConstants social codes counts
         * as handled, and every other throwable does not.
         */
        private fun isHandledError(error: Throwable): Boolean {
            if (error is ErrorModel) {
                val msgCode = error.error.msgCode
                if (msgCode == AppConstants.SOCIAL_ERROR_CODE || msgCode == AppConstants.SOCIAL_STATUS_ERROR_CODE) {
                    return true
                }
            }
            return false
        }
    }
}
