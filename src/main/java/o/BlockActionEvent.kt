package o

/**
 * The follow-button event sent after unblocking and following a user ("UnfollowButtonClicked"),
 * under the keys of the generic event sent in its place (UnblockUserViewModel.showFollowBlockedAction).
 */
class BlockActionEvent(
    val connectionStatus: ConnectionStatusValue,
    val source: SourceValue,
    val otherUserId: OtherUserIdValue
) : AnalyticsEvent {
    override fun invoke(): Map<String, Any> = mapOf(
        "eventName" to "UnfollowButtonClicked",
        "connectionStatus" to connectionStatus.value,
        "source" to source.value,
        "other_user_id" to otherUserId.value
    )
}
