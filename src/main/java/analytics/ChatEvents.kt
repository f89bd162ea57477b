package analytics

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/**
 * A typed chat analytics event: its name and the given properties, in order; a property passed as
 * null is left out. It is a NewEvents, so it goes out through AnalyticsFeature.trackEvent.
 */
open class PropertiesEvent(name: String, vararg properties: EventProperty<*>?) : NewEvents(name, EventCategory.`$UNKNOWN`) {
    init {
        for (property in properties) if (property != null) addProperty(property.key, property.value)
    }
}

class MessageReplyInitiatedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, flow: Flow, isAdmin: IsAdmin, mediaType: MediaType?, otherUserId: OtherUserId, parentMessageSenderId: ParentMessageSenderId, parentMessageType: ParentMessageType, source: Source) :
    PropertiesEvent("MessageReplyInitiated", channelUrl, channelType, channelMemberCount, flow, isAdmin, mediaType, otherUserId, parentMessageSenderId, parentMessageType, source)

class ImageOpenedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin, imageSenderId: ImageSenderId) :
    PropertiesEvent("ImageOpened", channelUrl, channelType, channelMemberCount, isAdmin, imageSenderId)

class MediaSelectorOpenedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin, otherUserId: OtherUserId) :
    PropertiesEvent("MediaSelectorOpened", channelUrl, channelType, channelMemberCount, isAdmin, otherUserId)

class GlPodiumClickedEvent(channelUrl: ChannelUrl, channelMemberCount: ChannelMemberCount) :
    PropertiesEvent("GlPodiumClicked", channelUrl, channelMemberCount)

class ViewAllClickedEvent(channelUrl: ChannelUrl, channelMemberCount: ChannelMemberCount) :
    PropertiesEvent("ViewAllClicked", channelUrl, channelMemberCount)

class ScrolledEvent(channelUrl: ChannelUrl, channelMemberCount: ChannelMemberCount) :
    PropertiesEvent("Scrolled", channelUrl, channelMemberCount)

class GlBandLoadedEvent(channelUrl: ChannelUrl, slotsFilled: FilledSlots, viewAllLoaded: ViewAllLoaded) :
    PropertiesEvent("GlBandLoaded", channelUrl, slotsFilled, viewAllLoaded)

class ChatReactionSelectedEvent(channelUrl: ChannelUrl, isAdmin: IsAdmin, messageId: ChatMessageId, messageType: MessageType, reactionId: ReactionId, senderId: SenderId) :
    PropertiesEvent("ChatReactionSelected", channelUrl, isAdmin, messageId, messageType, reactionId, senderId)

class ReactionMenuDismissedEvent(channelUrl: ChannelUrl) :
    PropertiesEvent("ReactionMenuDismissed", channelUrl)

class ChatReactionRemovedEvent(channelUrl: ChannelUrl, messageId: ChatMessageId, reactionCount: ReactionCount, reactionId: ReactionId, senderId: SenderId, source: Source) :
    PropertiesEvent("ChatReactionRemoved", channelUrl, messageId, reactionCount, reactionId, senderId, source)

class ChatReactionEditedEvent(channelUrl: ChannelUrl, messageId: ChatMessageId, newReactionId: NewReactionId, prevReactionId: PrevReactionId, senderId: SenderId, source: Source) :
    PropertiesEvent("ChatReactionEdited", channelUrl, messageId, newReactionId, prevReactionId, senderId, source)

class MessageCopiedEvent(channelUrl: ChannelUrl, channelType: ChannelType, channelMemberCount: ChannelMemberCount, isAdmin: IsAdmin, messageType: MessageType, otherUserId: OtherUserId, senderId: SenderId) :
    PropertiesEvent("MessageCopied", channelUrl, channelType, channelMemberCount, isAdmin, messageType, otherUserId, senderId)

class StrInfoClickedEvent(contestId: TooltipContestId, tooltipMessage: TooltipMessage) :
    PropertiesEvent("StrInfoClicked", contestId, tooltipMessage)

class ReportCategorySelectedEvent(
    reason: Reason, channelUrl: ChannelUrl, channelType: ChannelType, messageType: MessageType, senderId: SenderIdText
) : PropertiesEvent("ReportCategorySelected", reason, channelUrl, channelType, messageType, senderId)
