package o

/**
 * The follow-button event sent after unblocking and following a user: the first commit's
 * [UnfollowButtonClicked], from the three values UnblockUserViewModel.showFollowBlockedAction names
 * (no user type or slot position).
 */
fun BlockActionEvent(
    connectionStatus: ConnectionStatusValue,
    source: SourceValue,
    otherUserId: OtherUserIdValue
) = UnfollowButtonClicked(
    ConnectionStatusProperty(connectionStatus.value), OtherUserIdProperty(otherUserId.value), null, null,
    SourceProperty(source.value)
)
