package analytics

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/**
 * A typed chat analytics event: its name and the given properties, in order; a property passed as
 * null is left out. It is a NewEvents, so it goes out through AnalyticsFeature.trackEvent.
 */
open class PropertiesEvent(name: String, vararg properties: EventProperty?) : NewEvents(name, EventCategory.`$UNKNOWN`) {
    init {
        for (property in properties) if (property != null) addProperty(property.key, property.value)
    }
}

class MessageReplyInitiatedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, flow: Flow, isAdmin: IsAdmin, mediaType: MediaType?, otherUserId: OtherUserId, parentMessageSenderId: ParentMessageSenderId, parentMessageType: ParentMessageType, source: Source) :
    PropertiesEvent("MessageReplyInitiated", channelUrl, channelType, channelMemberCount, flow, isAdmin, mediaType, otherUserId, parentMessageSenderId, parentMessageType, source)

class MessageSentEvent(contestChatType: ContestChatType, messageId: MessageId, channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, contestId: ContestId?, isAdmin: IsAdmin?, isReply: IsReply, mediaType: MediaType, messageType: MessageType, messageLength: MessageLength, otherUserId: OtherUserId?, parentMessageText: ParentMessageText?, parentMessageSenderId: ParentMessageSenderId?, parentMessageType: ParentMessageType?, source: Source, messageUrl: MessageUrl) :
    PropertiesEvent("MessageSent", contestChatType, messageId, channelUrl, channelType, channelMemberCount, contestId, isAdmin, isReply, mediaType, messageType, messageLength, otherUserId, parentMessageText, parentMessageSenderId, parentMessageType, source, messageUrl)

class ChatOpenedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, contestId: ContestId?, isExitPopUpShown: IsExitPopUpShown, hasProfilePic: HasProfilePic, isAdmin: IsAdmin, isUserMuted: IsUserMuted, otherUserId: OtherUserId?, chatOpenSource: ChatOpenSource, source: Source, status: Status) :
    PropertiesEvent("ChatOpened", channelUrl, channelType, channelMemberCount, contestId, isExitPopUpShown, hasProfilePic, isAdmin, isUserMuted, otherUserId, chatOpenSource, source, status)

class ChatClosedEvent(channelUrl: ChannelUrl, channelType: ChannelType, numberOfMessagesSent: NumberOfMessagesSent, otherUserId: ChatOtherUserId?, selection: Selection, source: Source, status: Status, chatDuration: ChatDuration) :
    PropertiesEvent("ChatClosed", channelUrl, channelType, numberOfMessagesSent, otherUserId, selection, source, status, chatDuration)

class ChatOpenFailedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin, isMobileVerified: IsMobileVerified, opponentUserId: OpponentUserId?, source: Source) :
    PropertiesEvent("ChatOpenFailed", channelUrl, channelType, channelMemberCount, isAdmin, isMobileVerified, opponentUserId, source)

class ChatImageModeratedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin, otherUserId: OtherUserId, source: Source) :
    PropertiesEvent("ChatImageModerated", channelUrl, channelType, channelMemberCount, isAdmin, otherUserId, source)

class ImageOpenedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin, imageSenderId: ImageSenderId) :
    PropertiesEvent("ImageOpened", channelUrl, channelType, channelMemberCount, isAdmin, imageSenderId)

class ChatImageUploadFailedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin, otherUserId: OtherUserId, source: Source) :
    PropertiesEvent("ChatImageUploadFailed", channelUrl, channelType, channelMemberCount, isAdmin, otherUserId, source)

class CreateContestTypeSelectedEvent(channelLink: ChannelLink, source: Source, contestType: ContestType) :
    PropertiesEvent("CreateContestTypeSelected", channelLink, source, contestType)

class JumpToBottomClickedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin, otherUserId: OtherUserId) :
    PropertiesEvent("JumpToBottomClicked", channelUrl, channelType, channelMemberCount, isAdmin, otherUserId)

class MessageSendingFailedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, errorCode: ErrorCode, errorMessage: ErrorMessage, isAdmin: IsAdmin, otherUserId: OtherUserId) :
    PropertiesEvent("MessageSendingFailed", channelUrl, channelType, channelMemberCount, errorCode, errorMessage, isAdmin, otherUserId)

class MessageLoadFailedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, errorCode: ErrorCodeText, errorMessage: ErrorMessage, isAdmin: IsAdmin, otherUserId: OtherUserId) :
    PropertiesEvent("MessageLoadFailed", channelUrl, channelType, channelMemberCount, errorCode, errorMessage, isAdmin, otherUserId)

class GroupOpenFailedEvent(channelUrl: ChannelUrl, channelType: ChannelType?, channelMemberCount: ChannelMemberCount?, errorCode: ErrorCodeText, errorMessage: ErrorMessage, isAdmin: IsAdmin?) :
    PropertiesEvent("GroupOpenFailed", channelUrl, channelType, channelMemberCount, errorCode, errorMessage, isAdmin)

class GroupMuteFailedEvent(channelUrl: ChannelUrl?, channelType: ChannelType?, channelMemberCount: ChannelMemberCount?, errorCode: ErrorCodeText, errorMessage: ErrorMessage, isAdmin: IsAdmin?) :
    PropertiesEvent("GroupMuteFailed", channelUrl, channelType, channelMemberCount, errorCode, errorMessage, isAdmin)

class ExitGroupPopUpClickedEvent(channelType: ChannelType?, memberCount: MemberCountText?, channelLink: ChannelLink?, isAdmin: IsAdminText?, selectedValue: SelectedValue) :
    PropertiesEvent("ExitGroupPopUpClicked", channelType, memberCount, channelLink, isAdmin, selectedValue)

class GroupExitBlockConfirmedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin, otherUserId: OtherUserId) :
    PropertiesEvent("GroupExitBlockConfirmed", channelUrl, channelType, channelMemberCount, isAdmin, otherUserId)

class ExitGroupPopupCanceledEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin, otherUserId: OtherUserId) :
    PropertiesEvent("ExitGroupPopupCanceled", channelUrl, channelType, channelMemberCount, isAdmin, otherUserId)

class MediaSelectorOpenedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin, otherUserId: OtherUserId) :
    PropertiesEvent("MediaSelectorOpened", channelUrl, channelType, channelMemberCount, isAdmin, otherUserId)

class MediaAutoPlayTriggeredEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, giphyMediaId: GiphyMediaId, isAdmin: IsAdmin, mediaType: MediaType, otherUserId: OtherUserId) :
    PropertiesEvent("MediaAutoPlayTriggered", channelUrl, channelType, channelMemberCount, giphyMediaId, isAdmin, mediaType, otherUserId)

class SystemMessageCtaClickedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin, source: Source, ctaType: CtaType) :
    PropertiesEvent("SystemMessageCtaClicked", channelUrl, channelType, channelMemberCount, isAdmin, source, ctaType)

class SearchTagSelectedEvent(channelUrl: ChannelUrl, channelType: ChannelType, memberCount: MemberCountText, isAdmin: IsAdmin, mediaType: MediaType, searchKeyword: SearchKeyword, resultCount: ResultCount, searchType: SearchType) :
    PropertiesEvent("SearchTagSelected", channelUrl, channelType, memberCount, isAdmin, mediaType, searchKeyword, resultCount, searchType)

class GroupLeaderboardButtonClickedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, glRank: GlRank, glStatus: GlStatus, isAdmin: IsAdmin, rankChange: RankChangeValue, selection: Selection, slotPosition: SlotPosition, source: Source, tourId: TourId) :
    PropertiesEvent("GroupLeaderboardButtonClicked", channelUrl, channelType, channelMemberCount, glRank, glStatus, isAdmin, rankChange, selection, slotPosition, source, tourId)

class GlPodiumClickedEvent(channelUrl: ChannelUrl, channelMemberCount: ChannelMemberCount) :
    PropertiesEvent("GlPodiumClicked", channelUrl, channelMemberCount)

class ViewAllClickedEvent(channelUrl: ChannelUrl, channelMemberCount: ChannelMemberCount) :
    PropertiesEvent("ViewAllClicked", channelUrl, channelMemberCount)

class ScrolledEvent(channelUrl: ChannelUrl, channelMemberCount: ChannelMemberCount) :
    PropertiesEvent("Scrolled", channelUrl, channelMemberCount)

class GlBandLoadedEvent(channelUrl: ChannelUrl, slotsFilled: FilledSlots, viewAllLoaded: ViewAllLoaded) :
    PropertiesEvent("GlBandLoaded", channelUrl, slotsFilled, viewAllLoaded)

class GroupAdminFlowErrorEvent(channelUrl: ChannelUrl, errorCode: ErrorCode, errorMessage: ErrorMessage, otherUserId: OtherUserId, selection: Selection, source: Source) :
    PropertiesEvent("GroupAdminFlowError", channelUrl, errorCode, errorMessage, otherUserId, selection, source)

class MessageLongPressEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin, messageId: ChatMessageId, messageType: MessageType, otherUserId: OtherUserId, senderId: SenderId) :
    PropertiesEvent("MessageLongPress", channelUrl, channelType, channelMemberCount, isAdmin, messageId, messageType, otherUserId, senderId)

class MessageDoubleTappedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin, messageId: ChatMessageId, messageType: MessageType, senderId: SenderId) :
    PropertiesEvent("MessageDoubleTapped", channelUrl, channelType, channelMemberCount, isAdmin, messageId, messageType, senderId)

class ChatReactionSelectedEvent(channelUrl: ChannelUrl, isAdmin: IsAdmin, messageId: ChatMessageId, messageType: MessageType, reactionId: ReactionId, senderId: SenderId) :
    PropertiesEvent("ChatReactionSelected", channelUrl, isAdmin, messageId, messageType, reactionId, senderId)

class ReactionMenuDismissedEvent(channelUrl: ChannelUrl) :
    PropertiesEvent("ReactionMenuDismissed", channelUrl)

class ChatReactionAddedEvent(channelUrl: ChannelUrl, messageId: ChatMessageId, reactionCount: ReactionCount, reactionId: ReactionId, senderId: SenderId, source: Source) :
    PropertiesEvent("ChatReactionAdded", channelUrl, messageId, reactionCount, reactionId, senderId, source)

class ChatReactionRemovedEvent(channelUrl: ChannelUrl, messageId: ChatMessageId, reactionCount: ReactionCount, reactionId: ReactionId, senderId: SenderId, source: Source) :
    PropertiesEvent("ChatReactionRemoved", channelUrl, messageId, reactionCount, reactionId, senderId, source)

class ChatReactionEditedEvent(channelUrl: ChannelUrl, messageId: ChatMessageId, newReactionId: NewReactionId, prevReactionId: PrevReactionId, senderId: SenderId, source: Source) :
    PropertiesEvent("ChatReactionEdited", channelUrl, messageId, newReactionId, prevReactionId, senderId, source)

class ChatReactionFailedEvent(channelUrl: ChannelUrl, errorCode: ErrorCode, errorMessage: ErrorMessage, messageId: ChatMessageId, reactionId: ReactionId, selection: Selection, source: Source) :
    PropertiesEvent("ChatReactionFailed", channelUrl, errorCode, errorMessage, messageId, reactionId, selection, source)

class ChatReactionLongPressEvent(channelUrl: ChannelUrl, messageId: ChatMessageId, senderId: SenderId) :
    PropertiesEvent("ChatReactionLongPress", channelUrl, messageId, senderId)

class MessageCopiedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin, messageType: MessageType, otherUserId: OtherUserId, senderId: SenderId) :
    PropertiesEvent("MessageCopied", channelUrl, channelType, channelMemberCount, isAdmin, messageType, otherUserId, senderId)

class StrInfoClickedEvent(contestId: TooltipContestId, tooltipMessage: TooltipMessage) :
    PropertiesEvent("StrInfoClicked", contestId, tooltipMessage)
