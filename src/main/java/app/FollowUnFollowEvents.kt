package app

import com.app.dream11.model.NewEvents
import o.AnalyticsEvent
import o.ConnectionStatusProperty
import o.OtherUserIdProperty
import o.OtherUserTypeProperty
import o.SlotPositionProperty
import o.SocialFeature
import o.SourceProperty

/** The error message a follow result carries ("" on success). */
data class ErrorMessageProperty(val value: Any?)

/** Whether a follow or unfollow request succeeded. */
data class StatusProperty(val value: Any?)

/** The other user's id as the follow result names it. */
data class UserIdProperty(val value: Any?)

/** "FollowButtonClient": the result of a follow button's request (FollowUnFollowPresenter). */
data class FollowResultEvent(
    val connectionStatus: ConnectionStatusProperty,
    val errorMessage: ErrorMessageProperty,
    val otherUserId: OtherUserIdProperty,
    val otherUserType: OtherUserTypeProperty,
    val slotPosition: SlotPositionProperty,
    val source: SourceProperty,
    val status: StatusProperty,
    val userId: UserIdProperty?,
) : AnalyticsEvent {
    override fun invoke(): Map<String, Any?> = hashMapOf(
        "eventName" to "FollowButtonClient",
        "connectionStatus" to connectionStatus.value,
        "errorMessage" to errorMessage.value,
        "other_user_id" to otherUserId.value,
        "other_user_type" to otherUserType.value,
        "slotPosition" to slotPosition.value,
        "source" to source.value,
        "status" to status.value,
    ).apply { userId?.let { put("user_id", it.value) } }
}

/** "UnblockClicked": a tap on the follow button of a blocked user. */
data class UnblockClickEvent(
    val connectionStatus: ConnectionStatusProperty,
    val otherUserId: OtherUserIdProperty,
    val slotPosition: SlotPositionProperty,
    val source: SourceProperty,
) : AnalyticsEvent {
    override fun invoke(): Map<String, Any?> = hashMapOf(
        "eventName" to "UnblockClicked",
        "connectionStatus" to connectionStatus.value,
        "other_user_id" to otherUserId.value,
        "slotPosition" to slotPosition.value,
        "source" to source.value,
    )
}

/** The unfollow confirmation's tracking. */
object UnfollowFragment {
    /** The user's answer to the unfollow confirmation, as a "ConfirmationPopup" event. */
    fun trackPopupResponse(socialFeature: SocialFeature, selection: String, source: String?, otherUserId: Long?, connectionStatus: String?) {
        socialFeature.trackEvent(
            NewEvents("ConfirmationPopup").addProperty("confirmation_type", "unfollow_user")
                .addProperty("selection", selection).addProperty("source", source)
                .addProperty("other_user_id", otherUserId).addProperty("connectionStatus", connectionStatus)
        )
    }
}
