package analytics

/*
 * The chat events that the tree already has (in app and o, over their own property classes): each
 * is built here from the helper's properties and sent as the tree's event, under its own name and
 * payload keys.
 */

fun ChatOpenedEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, contestId: ContestId?,
    isExitPopUpShown: IsExitPopUpShown, hasProfilePic: HasProfilePic, isAdmin: IsAdmin, isUserMuted: IsUserMuted,
    otherUserId: OtherUserId?, chatOpenSource: ChatOpenSource, source: Source, status: Status
) = o.ChatOpenedEvent(
    o.ChannelUrlValue(channelUrl.value), o.ChannelCustomTypeValue(channelType.value),
    o.ChannelMemberCount(channelMemberCount.value), contestId?.let { o.ContestId(it.value) },
    app.ExitPopUpShownFlag(isExitPopUpShown.value), o.HasProfilePictureValue(hasProfilePic.value),
    o.IsAdminValue(isAdmin.value), o.UserMutedFlag(isUserMuted.value), otherUserId?.let { shared.OtherUserIdLong(it.value) },
    o.ScreenValue(chatOpenSource.value), o.SourceValue(source.value), o.StatusValue(status.value)
)

fun GroupOpenFailedEvent(
    channelUrl: ChannelUrl, channelType: ChannelType?, channelMemberCount: ChannelMemberCount?,
    errorCode: ErrorCodeText, errorMessage: ErrorMessage, isAdmin: IsAdmin?
) = o.GroupOpenFailedEvent(
    o.ChannelUrl(channelUrl.value), channelType?.let { o.ChannelCustomType(it.value) },
    channelMemberCount?.let { o.ChannelMemberCount(it.value) }, o.ErrorCode(errorCode.value.toIntOrNull() ?: -1),
    o.ErrorMessage(errorMessage.value), isAdmin?.let { o.IsAdmin(it.value) }, null
)

fun GroupMuteFailedEvent(
    channelUrl: ChannelUrl?, channelType: ChannelType?, channelMemberCount: ChannelMemberCount?,
    errorCode: ErrorCodeText, errorMessage: ErrorMessage, isAdmin: IsAdmin?
) = o.GroupMuteFailedEvent(
    channelUrl?.let { o.ChannelUrl(it.value) }, channelType?.let { o.ChannelCustomType(it.value) },
    channelMemberCount?.let { o.ChannelMemberCount(it.value) }, o.ErrorCode(errorCode.value.toIntOrNull() ?: -1),
    o.ErrorMessage(errorMessage.value), isAdmin?.let { o.IsAdmin(it.value) }
)

fun GroupExitBlockConfirmedEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin,
    otherUserId: OtherUserId
) = o.GroupExitBlockConfirmed(
    o.ChannelUrlParam(channelUrl.value), o.ChannelCustomTypeParam(channelType.value),
    o.ChannelMemberCount(channelMemberCount.value), o.IsAdminParam(isAdmin.value),
    shared.OtherUserIdLong(otherUserId.value)
)

fun ChatReactionFailedEvent(
    channelUrl: ChannelUrl, errorCode: ErrorCode, errorMessage: ErrorMessage, messageId: ChatMessageId,
    reactionId: ReactionId, selection: Selection, source: Source
) = o.ChatReactionFailed(
    o.ChannelInfo(channelUrl.value), o.ErrorCode(errorCode.value), o.ErrorMessage(errorMessage.value),
    o.MessageIdInfo(messageId.value), o.ReactionIdString(reactionId.value), o.SelectionString(selection.value),
    o.SourceInfo(source.value)
)

fun ChatReactionLongPressEvent(channelUrl: ChannelUrl, messageId: ChatMessageId, senderId: SenderId) =
    o.ChatReactionLongPress(o.ChannelInfo(channelUrl.value), o.MessageInfo(messageId.value), o.SenderInfo(senderId.value))

fun ChatImageUploadFailedEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin,
    otherUserId: OtherUserId, source: Source
) = app.ChatImageUploadFailedEvent(
    app.ChannelUrl(channelUrl.value), app.ChannelCustomType(channelType.value),
    o.ChannelMemberCount(channelMemberCount.value), app.IsAdmin(isAdmin.value), app.OtherUserId(otherUserId.value),
    app.EventSource(source.value)
)

fun CreateContestTypeSelectedEvent(channelLink: ChannelLink, source: Source, contestType: ContestType) =
    app.CreateContestTypeSelectedEvent(
        app.ChannelUrlParam(channelLink.value), app.SourceParam(source.value), app.ContestTypeParam(contestType.value)
    )

fun GroupLeaderboardButtonClickedEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, glRank: GlRank,
    glStatus: GlStatus, isAdmin: IsAdmin, rankChange: RankChangeValue, selection: Selection,
    slotPosition: SlotPosition, source: Source, tourId: TourId
) = app.GroupLeaderboardButtonClickedEvent(
    app.ChannelUrl(channelUrl.value), app.ChannelCustomType(channelType.value),
    o.ChannelMemberCount(channelMemberCount.value), app.GroupRank(glRank.value), app.LeaderboardStatus(glStatus.value),
    app.AdminStatus(isAdmin.value), o.RankProgressString(rankChange.value), o.SelectionString(selection.value),
    app.SlotPosition(slotPosition.value), app.Source(source.value), o.TourId(tourId.value)
)

fun MessageDoubleTappedEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin,
    messageId: ChatMessageId, messageType: MessageType, senderId: SenderId
) = app.MessageDoubleTapped(
    app.ChannelUrlProperty(channelUrl.value), app.ChannelCustomTypeProperty(channelType.value),
    o.ChannelMemberCount(channelMemberCount.value), app.IsAdminProperty(isAdmin.value),
    app.MessageIdProperty(messageId.value), o.MessageType(messageType.value),
    app.SenderIdProperty(senderId.value)
)

fun ChatReactionAddedEvent(
    channelUrl: ChannelUrl, messageId: ChatMessageId, reactionCount: ReactionCount, reactionId: ReactionId,
    senderId: SenderId, source: Source
) = app.ChatReactionAdded(
    app.ChannelUrlProperty(channelUrl.value), app.MessageIdProperty(messageId.value),
    o.ReactionCountInt(reactionCount.value), o.ReactionIdString(reactionId.value),
    app.SenderIdProperty(senderId.value), app.SourceProperty(source.value)
)

fun SystemMessageCtaClickedEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin,
    source: Source, ctaType: CtaType
) = app.SystemMessageCtaClickedEvent(
    app.ChannelUrl(channelUrl.value), app.ChannelCustomType(channelType.value),
    o.ChannelMemberCount(channelMemberCount.value), app.IsAdmin(isAdmin.value), app.Source(source.value),
    app.SystemMessageType(ctaType.value)
)

fun ChatClosedEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, numberOfMessagesSent: NumberOfMessagesSent, otherUserId: ChatOtherUserId?,
    selection: Selection, source: Source, status: Status, chatDuration: ChatDuration
) = o.ChatClosed(
    o.ChannelUrl(channelUrl.value), o.ChannelCustomType(channelType.value), app.MessageCount(numberOfMessagesSent.value),
    otherUserId?.let { o.OtherUserId(it.value) }, o.SelectionString(selection.value), o.ChatSource(source.value),
    o.ChatStatus(status.value), o.TimeSpentLong(chatDuration.value)
)

fun ChatOpenFailedEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin,
    isMobileVerified: IsMobileVerified, opponentUserId: OpponentUserId?, source: Source
) = o.ChatOpenFailedEvent(
    o.ChannelUrl(channelUrl.value), o.ChannelCustomType(channelType.value), o.ChannelMemberCount(channelMemberCount.value),
    o.IsAdmin(isAdmin.value), o.IsMobileVerified(isMobileVerified.value), opponentUserId?.let { o.UserId(it.value) },
    app.EventSource(source.value)
)

fun ExitGroupPopupCanceledEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin,
    otherUserId: OtherUserId
) = o.ExitGroupPopupCanceled(
    o.ChannelUrl(channelUrl.value), o.ChannelCustomType(channelType.value), o.ChannelMemberCount(channelMemberCount.value),
    o.AdminFlag(isAdmin.value), o.OtherUserId(otherUserId.value)
)

fun ChatImageModeratedEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin,
    otherUserId: OtherUserId, source: Source
) = app.ChatImageModerated(
    app.ChannelUrl(channelUrl.value), app.ChannelCustomType(channelType.value), o.ChannelMemberCount(channelMemberCount.value),
    app.IsAdmin(isAdmin.value), app.OtherUserId(otherUserId.value), app.EventSource(source.value)
)

fun MessageSendingFailedEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, errorCode: ErrorCode,
    errorMessage: ErrorMessage, isAdmin: IsAdmin, otherUserId: OtherUserId
) = o.MessageSendingFailed(
    o.MonotonicCurveFit(channelUrl.value), o.`KeyFrameArray$FloatArray`(channelType.value),
    o.ChannelMemberCount(channelMemberCount.value), o.TimeCycleSplineSet(errorCode.value),
    errorMessage.value?.let { o.ErrorMessage(it) }, o.IsAdminProperty(isAdmin.value), o.OtherUserIdProperty(otherUserId.value)
)

fun GroupAdminFlowErrorEvent(
    channelUrl: ChannelUrl, errorCode: ErrorCode, errorMessage: ErrorMessage, otherUserId: OtherUserId,
    selection: Selection, source: Source
) = o.GroupAdminFlowErrorEvent(
    o.ChannelUrlValue(channelUrl.value), o.ErrorCodeValue(errorCode.value), errorMessage.value?.let { o.ErrorMessage(it) },
    o.OtherUserIdValue(otherUserId.value), o.SelectionString(selection.value), o.SourceValue(source.value)
)

fun MessageLongPressEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin,
    messageId: ChatMessageId, messageType: MessageType, otherUserId: OtherUserId, senderId: SenderId
) = o.MessageLongPress(
    o.MonotonicCurveFit(channelUrl.value), o.ChannelCustomTypeValue(channelType.value),
    o.ChannelMemberCount(channelMemberCount.value), o.IsAdminValue(isAdmin.value), o.MessageIdValue(messageId.value),
    o.MessageType(messageType.value), o.OtherUserIdValue(otherUserId.value), o.Registry(senderId.value)
)

fun GroupAdminChangedEvent(channelUrl: ChannelUrl, otherUserId: OtherUserId, selection: Selection) =
    o.GroupAdminChanged(o.MonotonicCurveFit(channelUrl.value), o.UserId(otherUserId.value), o.SelectionString(selection.value), null)

fun MessageReportedEvent(
    reason: Reason, channelUrl: ChannelUrl, channelType: ChannelType, isAdmin: IsAdmin, messageType: MessageType,
    action: Action, senderId: SenderId
) = o.MessageReported(
    o.`Transition$$ExternalSyntheticLambda3`(reason.value), o.MonotonicCurveFit(channelUrl.value),
    o.`KeyFrameArray$FloatArray`(channelType.value), o.IsAdminProperty(isAdmin.value), o.MessageType(messageType.value),
    o.SelectionString(action.value), o.Registry(senderId.value)
)

fun MessageLoadFailedEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, errorCode: ErrorCodeText,
    errorMessage: ErrorMessage, isAdmin: IsAdmin, otherUserId: OtherUserId
) = o.MessageListLoadFailed(
    o.ChannelUrl(channelUrl.value), o.ChannelCustomType(channelType.value), o.ChannelMemberCount(channelMemberCount.value),
    o.ErrorCode(errorCode.value.toIntOrNull() ?: -1), errorMessage.value?.let { o.ErrorMessage(it) },
    o.IsAdmin(isAdmin.value), o.OtherUserId(otherUserId.value)
)

fun ExitGroupPopUpClickedEvent(
    channelType: ChannelType?, memberCount: MemberCountText?, channelLink: ChannelLink?, isAdmin: IsAdminText?,
    selectedValue: SelectedValue
) = o.ExitGroupPopUpClicked(
    channelType?.let { o.ChannelCustomType(it.value) }, memberCount?.let { o.ChannelMemberCount(it.value.toInt()) },
    channelLink?.let { o.ChannelUrlParam(it.value) }, isAdmin?.let { o.IsAdmin(it.value) }, app.StringValue(selectedValue.value)
)

/** The helper sends no contest type, URL flag or tour id: those stay out, as o.MessageSent's defaults leave them. */
fun MessageSentEvent(
    contestChatType: ContestChatType, messageId: MessageId, channelUrl: ChannelUrl, channelType: ChannelType,
    channelMemberCount: ChannelMemberCount, contestId: ContestId?, isAdmin: IsAdmin?, isReply: IsReply, mediaType: MediaType,
    messageType: MessageType, messageLength: MessageLength, otherUserId: OtherUserId?, parentMessageText: ParentMessageText?,
    parentMessageSenderId: ParentMessageSenderId?, parentMessageType: ParentMessageType?, source: Source, messageUrl: MessageUrl
) = o.MessageSent(
    o.ContestChatType(contestChatType.value), o.MessageId(messageId.value), o.ChannelUrl(channelUrl.value),
    o.ChannelCustomType(channelType.value), o.ChannelMemberCount(channelMemberCount.value), contestId?.let { o.ContestId(it.value) },
    null, null, isAdmin?.let { o.IsAdmin(it.value) }, o.ReplyFlag(isReply.value), o.MediaType(mediaType.value),
    o.MessageType(messageType.value), o.MessageLength(messageLength.value), otherUserId?.let { o.OtherUserId(it.value) },
    parentMessageText?.let { o.ParentMessage(it.value) }, parentMessageSenderId?.let { o.ParentMessageSenderId(it.value) },
    parentMessageType?.let { o.ParentMessageType(it.value) }, app.Source(source.value), null, o.Url(messageUrl.value)
)

fun JumpToBottomClickedEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin,
    otherUserId: OtherUserId
) = o.JumpToBottomEvent(
    o.ChannelUrlParam(channelUrl.value), o.ChannelCustomTypeParam(channelType.value), o.ChannelMemberCount(channelMemberCount.value),
    o.IsAdminParam(isAdmin.value), o.OtherUserIdParam(otherUserId.value)
)

fun MediaAutoPlayTriggeredEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, giphyMediaId: GiphyMediaId,
    isAdmin: IsAdmin, mediaType: MediaType, otherUserId: OtherUserId
) = o.MediaAutoPlayTriggeredEvent(
    o.MonotonicCurveFit(channelUrl.value), o.`KeyFrameArray$FloatArray`(channelType.value),
    o.ChannelMemberCount(channelMemberCount.value), o.`TypedValues$TransitionType`(giphyMediaId.value),
    o.getObject(isAdmin.value), o.MediaType(mediaType.value), o.leftToLeft(otherUserId.value)
)

/** The helper gives the member count as text ("" without a channel, then left out) and no other user. */
fun SearchTagSelectedEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, memberCount: MemberCountText, isAdmin: IsAdmin, mediaType: MediaType,
    searchKeyword: SearchKeyword, resultCount: ResultCount, searchType: SearchType
) = o.SearchTagSelectedEvent(
    o.ChannelRef(channelUrl.value), o.CustomType(channelType.value), memberCount.value.toIntOrNull()?.let { o.ChannelMemberCount(it) },
    o.AdminStatus(isAdmin.value), o.MediaType(mediaType.value), null, o.SearchKeyword(searchKeyword.value),
    o.ResultCount(resultCount.value), o.FixedString(searchType.value)
)

fun UrlClickedEvent(
    channelUrl: ChannelUrl, channelType: ChannelType, memberCount: ChannelMemberCount, isAdmin: IsAdmin,
    isInternalUrl: IsInternalUrl, isGroup: o.GroupBooleanValue, otherUserId: OtherUserId, source: Source, url: Url
) = o.approxLength(
    o.MonotonicCurveFit(channelUrl.value), o.ChannelCustomTypeValue(channelType.value), o.ChannelMemberCount(memberCount.value),
    o.getObject(isAdmin.value), o.getStrClass(isInternalUrl.value), isGroup, o.leftToLeft(otherUserId.value),
    o.barrier(source.value), o.UrlValue(url.value)
)

