/*
 * Turns chat-screen interactions into analytics events and hands each one to the injected
 * AnalyticsFeature. Events go out in three forms: as typed event objects, as generic NewEvents
 * keyed by strings, or through the feature's own log methods. Most methods take channel context
 * from the mutable chatChannel field rather than from arguments: url, type, member count, the
 * operator flag and, for one-to-one chats, the opponent's id. Callers therefore assign chatChannel
 * before tracking. When it is null, methods substitute placeholders such as "", -1, 0 or false, or
 * leave optional fields null. User, sender and contest ids arrive as Strings and are parsed per
 * method, usually falling back to -1L when parsing fails.
 */
package com.app.dream11.chat.helpers

import analytics.*
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.FileMessage
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.models.TextMessage
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.RankChange
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper
import java.util.concurrent.TimeUnit

/**
 * Holds the channel context for one chat screen and forwards events to feature. The constructor
 * takes only this sink, so channel-specific fields stay empty until chatChannel is assigned.
 */
class ChatEventHelper(
  val feature: AnalyticsFeature
) {
  /**
   * Read afresh inside each tracking block, so an event reflects whatever channel is assigned when
   * that block runs. Null never suppresses an event; each method falls back to its own
   * placeholders or null fields instead.
   */
  var chatChannel: IChatChannel? = null

  /**
   * This getter and the three below mirror chatChannel fields and yield null whenever no channel
   * is set. Each caller decides the default: some substitute -1 or false, and some pass the null
   * through to a setter.
   */
  val channelUrl: String? get() = chatChannel?.channelUrl

  val channelMemberCount: Int? get() = chatChannel?.memberCount

  val channelType: String? get() = chatChannel?.channelType

  val isChannelAdmin: Boolean? get() = chatChannel?.isUserOperator

  /**
   * Returns the other user's Long userId for 1-on-1 chats, or null for group chats.
   */
  internal val otherUserId: Long?
    get() {
      // Null and group channels yield null before any cast is attempted.
      if (chatChannel == null || chatChannel?.isGroupChannel == true) return null
      // A channel that is not an IOneToOneChatChannel, or that lacks an opponent or a userId, also
      // yields null.
      val userId = (chatChannel as? IOneToOneChatChannel)?.opponent?.userId ?: return null
      // Non-numeric ids become null instead of throwing: "12345" gives 12345L, while "u12" gives
      // null.
      return userId.toLongOrNull()
    }

  /**
   * Copies the channel context into a generic NewEvents under fixed string keys. When chatChannel
   * is null it adds nothing, so the event keeps only the caller's own properties.
   * trackParentMessageClickedEvent calls it before adding its message keys.
   */
  fun addCommonProperties(event: NewEvents) {
    chatChannel?.let {
      event.addProperty("channelUrl", it.channelUrl)
      // The operator flag is stored as the result of toInt() on the Boolean rather than as a
      // Boolean.
      event.addProperty("isAdmin", it.isUserOperator.toInt())
      event.addProperty("channel_member_count", it.memberCount)
      event.addProperty("channel_custom_type", it.channelType)

      // Only channels whose group flag is exactly false get other_user_id. The value is the
      // opponent's raw String id, not the parsed Long that otherUserId returns. It is null when
      // the channel is not an IOneToOneChatChannel.
      if (chatChannel?.isGroupChannel == false) {
        event.addProperty("other_user_id", (chatChannel as? IOneToOneChatChannel)?.opponent?.userId)
      }
    }
  }

  /**
   * Adds the parent-message fields of a reply to a generic event. The parent sender id goes in as
   * its original String, and media_type may be null.
   */
  fun addReplyInfo(event: NewEvents, replyMessage: ReplyMessage) {
    event.addProperty("parentMessageType", replyMessage.customType)
    event.addProperty("parentMessageSenderId", replyMessage.senderReply.id)
    event.addProperty("media_type", replyMessage.mediaType)
  }

  /**
   * Builds a typed MessageReplyInitiatedEvent from the helper's getters. Missing channel data
   * become "", -1, -1L or false. A null mediaType omits that field by passing null, and a
   * non-numeric parent sender id becomes -1L.
   */
  fun trackMessageReplyInitiatedEvent(
    replyMessage: ReplyMessage,
    flow: String,
    source: String
  ) {
    runTrackingTask {
      feature.trackEvent(
        MessageReplyInitiatedEvent(
          channelUrl = ChannelUrl(channelUrl ?: ""),
          channelType = ChannelType(channelType ?: ""),
          channelMemberCount = ChannelMemberCount(channelMemberCount ?: -1),
          flow = Flow(flow),
          isAdmin = IsAdmin(isChannelAdmin ?: false),
          mediaType = replyMessage.mediaType?.let { MediaType(it) },
          otherUserId = OtherUserId(otherUserId ?: -1L),
          parentMessageSenderId = ParentMessageSenderId(replyMessage.senderReply.id.toLongOrNull() ?: -1L),
          parentMessageType = ParentMessageType(replyMessage.customType),
          source = Source(source)
        )
      )
    }
  }

  /**
   * Logs a contest invite through logContestInvite with positional arguments. The contest id is
   * parsed from its String with -1L on failure, and the channel url falls back to "". entryFee is
   * truncated by toInt, so 49.99 is sent as 49. startTime is converted with toEventTimestamp, and
   * memberCount is passed through even when null.
   */
  fun sendInviteEvent(
    type: String,
    category: ContestCategory,
    tourId: Int,
    roundId: Int,
    contestId: String,
    startTime: Long,
    screenName: String,
    contestCreationSource: String = "",
    memberCount: Int?,
    entryFee: Double
  ) {
    runTrackingTask {
      feature.logContestInvite(
        contestId.toLongOrNull() ?: -1L,
        tourId,
        roundId,
        screenName,
        chatChannel?.channelUrl ?: "",
        category.rawValue,
        type,
        "create_contest",
        contestCreationSource,
        1,
        startTime.toEventTimestamp(),
        entryFee.toInt(),
        memberCount
      )
    }
  }

  /**
   * Sets the admin and member-count fields only when those values exist, so without a channel they
   * stay unset. Url, type and other user id are set even when null. A GIF is reported as "ugc gif"
   * whatever the message's customType, and a missing or non-numeric sender id becomes -1.
   */
  fun messageReportInitiatedEvent(
    message: IMessage,
    isGif: Boolean,
    source: String
  ) {
    runTrackingTask {
      feature.trackEvent(MessageReportInitiated().apply {
        setChannelUrl(this@ChatEventHelper.channelUrl)
        setOtherUserId(this@ChatEventHelper.otherUserId)
        this@ChatEventHelper.isChannelAdmin?.let { setIsAdmin(it) }
        setChannelType(this@ChatEventHelper.channelType)
        this@ChatEventHelper.channelMemberCount?.let { setChannelMemberCount(it) }
        setSenderId(message.senderId?.toLongOrNull() ?: -1)
        setMessageType(if (isGif) "ugc gif" else message.customType)
        setSource(source)
      })
    }
  }

  /**
   * Uses the same conditional channel block as messageReportInitiatedEvent with only the source
   * added; admin and member count stay unset without a channel.
   */
  fun trackCommunityGuidelinesOpenedEvent(source: String) {
    runTrackingTask {
      feature.trackEvent(
        CommunityGuidelinesOpened().apply {
          setChannelUrl(this@ChatEventHelper.channelUrl)
          setOtherUserId(this@ChatEventHelper.otherUserId)
          this@ChatEventHelper.isChannelAdmin?.let { setIsAdmin(it) }
          setChannelType(this@ChatEventHelper.channelType)
          this@ChatEventHelper.channelMemberCount?.let { setChannelMemberCount(it) }
          setSource(source)
        }
      )
    }
  }

  /**
   * Carries no channel context, only the message type ("ugc gif" when isGif) and the given reason.
   */
  fun trackMessageReportedEvent(
    message: IMessage,
    reason: String,
    isGif: Boolean
  ) {
    runTrackingTask {
      feature.trackEvent(MessageReported().apply {
        setMessageType(if (isGif) "ugc gif" else message.customType)
        setReason(reason)
      })
    }
  }

  /**
   * Mirrors trackMessageReportedEvent, but stores reason as the selected category.
   */
  fun trackReportCategorySelectedEvent(
    message: IMessage,
    reason: String,
    isGif: Boolean
  ) {
    runTrackingTask {
      feature.trackEvent(MessageReportCategorySelected().apply {
        setMessageType(if (isGif) "ugc gif" else message.customType)
        setSelectedCategory(reason)
      })
    }
  }

  /**
   * Builds MessageSentEvent from the arguments plus chatChannel. Required fields get placeholders
   * when data are missing: -1L message id, "" url and type, -1 member count, "" message url.
   * Optional fields such as contestId, isAdmin, otherUserId and the parent-message fields are
   * passed as null instead. isReply is true exactly when replyMessage is non-null. A contestId of
   * "42" becomes ContestId(42), while "abc" drops the field.
   */
  fun sendMessageSentEvent(
    messageId: Long?,
    messageType: String,
    length: Int,
    url: String?,
    replyMessage: ReplyMessage?,
    mediaType: String,
    contestChatType: String,
    source: String,
    contestId: String?
  ) {
    runTrackingTask {
      feature.trackEvent(
        MessageSentEvent(
          contestChatType = ContestChatType(contestChatType),
          messageId = MessageId(messageId ?: -1L),
          channelUrl = ChannelUrl(chatChannel?.channelUrl ?: ""),
          channelType = ChannelType(chatChannel?.channelType ?: ""),
          channelMemberCount = ChannelMemberCount(chatChannel?.memberCount ?: -1),
          contestId = contestId?.toLongOrNull()?.let { ContestId(it) },
          isAdmin = chatChannel?.let { IsAdmin(it.isUserOperator) },
          isReply = IsReply(replyMessage != null),
          mediaType = MediaType(mediaType),
          messageType = MessageType(messageType),
          messageLength = MessageLength(length),
          otherUserId = (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.let { OtherUserId(it.toLong()) },
          parentMessageText = replyMessage?.messageText?.let { ParentMessageText(it) },
          parentMessageSenderId = replyMessage?.senderReply?.id?.toLongOrNull()?.let { ParentMessageSenderId(it) },
          parentMessageType = replyMessage?.customType?.let { ParentMessageType(it) },
          source = Source(source),
          messageUrl = MessageUrl(url ?: "")
        )
      )
    }
  }

  /**
   * Unlike most methods here, a missing channel gives a member count of 0 rather than -1. The
   * single source argument feeds both ChatOpenSource and Source. isUserMuted and isAdmin default
   * to false, and the opponent id is present only for one-to-one channels.
   */
  fun trackChatOpenedEvent(
    source: String,
    isExitPopUpShown: Boolean = false,
    hasProfilePic: Boolean,
    contestId: String?,
    status: String = ""
  ) {
    runTrackingTask {
      feature.trackEvent(
        ChatOpenedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelType(chatChannel?.channelType ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: 0),
          contestId?.toLongOrNull()?.let { ContestId(it) },
          IsExitPopUpShown(isExitPopUpShown),
          HasProfilePic(hasProfilePic),
          IsAdmin(chatChannel?.isUserOperator ?: false),
          IsUserMuted(chatChannel?.isUserMuted ?: false),
          (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.let { OtherUserId(it.toLong()) },
          ChatOpenSource(source),
          Source(source),
          Status(status)
        )
      )
    }
  }

  /**
   * Reports a chat closing together with how long the chat stayed open.
   */
  fun trackChatClosedEvent(
    selection: String,
    numberOfMessagesSent: Int,
    chatOpenedTimestamp: Long,
    source: String,
    status: String = ""
  ) {
    runTrackingTask {

      // chatOpenedTimestamp is in milliseconds, and the difference is truncated to whole seconds.
      // Opened at 10000 and closed at 75900 gives 65900 ms, sent as 65. The clock is read when
      // this block runs, not when the method is called.
      val chatDuration = TimeUnit.MILLISECONDS.toSeconds(currentTimeInMillis() - chatOpenedTimestamp)

      // The opponent id is parsed with toIntOrNull, so an id beyond Int range such as "3000000000"
      // is omitted. Elsewhere in this class the id is parsed as a Long instead.
      feature
        .trackEvent(
          ChatClosedEvent(
            ChannelUrl(chatChannel?.channelUrl ?: ""),
            ChannelType(chatChannel?.channelType ?: ""),
            NumberOfMessagesSent(numberOfMessagesSent),
            (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toIntOrNull()?.let { ChatOtherUserId(it) },
            Selection(selection),
            Source(source),
            Status(status),
            ChatDuration(chatDuration)
          )
        )
    }
  }

  fun trackChatOpenFailedEvent(source: String) {
    // Reads the mobile-verification flag from the feature at call time, outside the tracking
    // block; a null blob or flag becomes 0.
    val isMobileVerified = feature.userPropertyBlob?.isMobileVerified
    runTrackingTask {
      feature
        .trackEvent(
          ChatOpenFailedEvent(
            ChannelUrl(chatChannel?.channelUrl ?: ""),
            ChannelType(chatChannel?.channelType ?: ""),
            ChannelMemberCount(chatChannel?.memberCount ?: -1),
            IsAdmin(chatChannel?.isUserOperator ?: false),
            IsMobileVerified(isMobileVerified ?: 0),
            (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.let { OpponentUserId(it.toLong()) },
            Source(source)
          )
        )
    }
  }

  /**
   * Passes the getters straight to the setters, so member count and admin flag are handed over as
   * null when no channel is set. messageReportInitiatedEvent instead skips those setters.
   */
  fun trackProfilePictureClickedEvent(
    source: String,
    messagesSentWhileChatOpened: Int
  ) {
    runTrackingTask {
      feature.trackEvent(
        ProfilePictureClicked().apply {
          setChannelUrl(this@ChatEventHelper.channelUrl)
          setChannelType(this@ChatEventHelper.channelType)
          setChannelMemberCount(this@ChatEventHelper.channelMemberCount)
          setIsAdmin(this@ChatEventHelper.isChannelAdmin)
          setSource(source)
          setMessagesSent(messagesSentWhileChatOpened)
        }
      )
    }
  }

  /**
   * Uses the same channel block as trackProfilePictureClickedEvent, without the message count.
   */
  fun trackImageUploadInitiatedEvent(source: String) {
    runTrackingTask {
      feature.trackEvent(
        ImageUploadInitiated().apply {
          setChannelUrl(this@ChatEventHelper.channelUrl)
          setChannelType(this@ChatEventHelper.channelType)
          setChannelMemberCount(this@ChatEventHelper.channelMemberCount)
          setIsAdmin(this@ChatEventHelper.isChannelAdmin)
          setSource(source)
        }
      )
    }
  }

  /**
   * Logs through logChatImageUploaded with positional fallbacks. These are "" for url and type, -1
   * for member count, -1L when the opponent id is missing or non-numeric, and false for the admin
   * flag.
   */
  fun trackChatImageUploadedEvent(
    source: String,
    hasCaption: Boolean
  ) {
    runTrackingTask {
      feature.logChatImageUploaded(
        chatChannel?.channelUrl ?: "",
        hasCaption,
        source,
        chatChannel?.channelType ?: "",
        chatChannel?.memberCount ?: -1,
        (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1L,
        chatChannel?.isUserOperator ?: false
      )
    }
  }

  /**
   * Member count defaults to 0 here, and a missing opponent gives -1L.
   */
  fun trackChatImageModeratedEvent(source: String) {
    runTrackingTask {
      val opponentId = (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLong()
      feature.trackEvent(
        ChatImageModeratedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelType(chatChannel?.channelType ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: 0),
          IsAdmin(chatChannel?.isUserOperator ?: false),
          OtherUserId(opponentId ?: -1L),
          Source(source)
        )
      )
    }
  }

  /**
   * senderId is parsed to Long, with -1L for null or non-numeric input; no opponent id is
   * attached.
   */
  fun sendImageOpenedEvent(senderId: String?) {
    runTrackingTask {
      feature.trackEvent(
        ImageOpenedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelType(chatChannel?.channelType ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: -1),
          IsAdmin(chatChannel?.isUserOperator ?: false),
          ImageSenderId(senderId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * Sends the same fields as trackChatImageModeratedEvent, except that a missing member count
   * defaults to -1.
   */
  fun trackChatImageUploadFailedEvent(source: String) {
    runTrackingTask {
      val opponentId = (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLong()
      feature.trackEvent(
        ChatImageUploadFailedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelType(chatChannel?.channelType ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: -1),
          IsAdmin(chatChannel?.isUserOperator ?: false),
          OtherUserId(opponentId ?: -1L),
          Source(source)
        )
      )
    }
  }

  /**
   * Uses the channelUrl argument rather than chatChannel, so it does not depend on an assigned
   * channel; null becomes "".
   */
  fun trackCreateContestTypeSelected(
    channelUrl: String?,
    type: String,
    source: String
  ) {
    runTrackingTask {
      feature.trackEvent(
        CreateContestTypeSelectedEvent(
          ChannelLink(channelUrl ?: ""),
          Source(source),
          ContestType(type)
        )
      )
    }
  }

  /**
   * Builds an untyped NewEvents under the unknown category. addCommonProperties runs first, so the
   * channel keys sit alongside the message keys. Without a channel, only the three message keys
   * are present. The parent sender id is added as its raw String.
   */
  fun trackParentMessageClickedEvent(
    messageType: String,
    replyMessage: ReplyMessage
  ) {
    runTrackingTask {
      val events = NewEvents("ParentMessageClicked", EventCategory.`$UNKNOWN`)
      addCommonProperties(events)
      events.addProperty("messageType", messageType)
      events.addProperty("parentMessageType", replyMessage.customType)
      events.addProperty("parentMessageSenderId", replyMessage.senderReply.id)
      feature.trackEvent(events)
    }
  }

  /**
   * Sends channel context only, with the opponent id parsed from a one-to-one channel or -1L.
   */
  fun trackJumpToBottomClickedEvent() {
    runTrackingTask {
      feature.trackEvent(
        JumpToBottomClickedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelType(chatChannel?.channelType ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: -1),
          IsAdmin(chatChannel?.isUserOperator ?: false),
          OtherUserId((chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * The channelUrl parameter shadows the property, so the url comes from the caller. Type, member
   * count, admin flag and other user id still come from chatChannel. The HTTP code is sent as an
   * Int here, whereas sendMessageLoadFailedEvent sends it as text.
   */
  fun sendMessageSendingFailedEvent(
    errorModel: ErrorModel,
    channelUrl: String?
  ) {
    runTrackingTask {
      feature.trackEvent(
        MessageSendingFailedEvent(
          ChannelUrl(channelUrl ?: ""),
          ChannelType(channelType ?: ""),
          ChannelMemberCount(channelMemberCount ?: -1),
          ErrorCode(errorModel.error.httpCode),
          ErrorMessage(errorModel.error.message),
          IsAdmin(isChannelAdmin ?: false),
          OtherUserId(otherUserId ?: -1L)
        )
      )
    }
  }

  /**
   * Has the same shape as sendMessageSendingFailedEvent, but the HTTP code is converted to a
   * String, so 503 becomes "503".
   */
  fun sendMessageLoadFailedEvent(
    errorModel: ErrorModel,
    channelUrl: String?
  ) {
    runTrackingTask {
      feature.trackEvent(
        MessageLoadFailedEvent(
          ChannelUrl(channelUrl ?: ""),
          ChannelType(channelType ?: ""),
          ChannelMemberCount(channelMemberCount ?: -1),
          ErrorCodeText(errorModel.error.httpCode.toString()),
          ErrorMessage(errorModel.error.message),
          IsAdmin(isChannelAdmin ?: false),
          OtherUserId(otherUserId ?: -1L)
        )
      )
    }
  }

  /**
   * The url comes from the argument with "" as fallback. Type, member count and admin flag are
   * passed as null when no channel is set, rather than as placeholders.
   */
  fun sendGroupOpenFailedEvent(
    errorModel: ErrorModel,
    channelUrl: String?
  ) {
    runTrackingTask {
      feature.trackEvent(
        GroupOpenFailedEvent(
          ChannelUrl(channelUrl ?: ""),
          chatChannel?.channelType?.let { ChannelType(it) },
          chatChannel?.let { ChannelMemberCount(it.memberCount) },
          ErrorCodeText(errorModel.error.httpCode.toString()),
          ErrorMessage(errorModel.error.message),
          chatChannel?.let { IsAdmin(it.isUserOperator) }
        )
      )
    }
  }

  /**
   * Works like sendGroupOpenFailedEvent, except that a null channelUrl argument also leaves the
   * url field null.
   */
  fun sendGroupMuteFailed(
    errorModel: ErrorModel,
    channelUrl: String?
  ) {
    runTrackingTask {
      feature.trackEvent(
        GroupMuteFailedEvent(
          channelUrl?.let { ChannelUrl(it) },
          chatChannel?.channelType?.let { ChannelType(it) },
          chatChannel?.let { ChannelMemberCount(it.memberCount) },
          ErrorCodeText(errorModel.error.httpCode.toString()),
          ErrorMessage(errorModel.error.message),
          chatChannel?.let { IsAdmin(it.isUserOperator) }
        )
      )
    }
  }

  /**
   * Every channel field is null without a channel. With one, member count and admin flag are sent
   * as text, so 12 members gives "12" and an operator gives "true".
   */
  fun sendExitGroupPopUpClickedEvent(selectedValue: String) {
    runTrackingTask {
      feature.trackEvent(
        ExitGroupPopUpClickedEvent(
          chatChannel?.let { ChannelType(it.channelType) },
          chatChannel?.let { MemberCountText(it.memberCount.toString()) },
          chatChannel?.let { ChannelLink(it.channelUrl) },
          chatChannel?.let { IsAdminText(it.isUserOperator.toString()) },
          SelectedValue(selectedValue)
        )
      )
    }
  }

  /**
   * Channel url and type are passed as nullable, and member count falls back to 0. The opponent id
   * is null unless a one-to-one channel has a numeric id, and the fourth argument is the literal
   * chat_window.
   */
  fun sendGroupParticipantLeaveInitiatedEvent() {
    runTrackingTask {
      feature
        .logGroupLeaveInitiated(
          chatChannel?.channelUrl,
          chatChannel?.channelType,
          chatChannel?.isUserOperator ?: false,
          "chat_window",
          chatChannel?.memberCount ?: 0,
          (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull()
        )
    }
  }

  /**
   * Differs from sendGroupParticipantLeaveInitiatedEvent only in its fallbacks: "" for url and
   * type, and -1 for member count.
   */
  fun sendGroupParticipantLeftEvent() {
    runTrackingTask {
      feature
        .logGroupParticipantLeft(
          chatChannel?.channelUrl ?: "",
          chatChannel?.channelType ?: "",
          chatChannel?.isUserOperator ?: false,
          "chat_window",
          chatChannel?.memberCount ?: -1,
          (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull()
        )
    }
  }

  /**
   * Reports invitorId as the other user id, taken from the argument rather than the channel.
   */
  fun sendGroupExitBlockConfirmedEvent(invitorId: String) {
    runTrackingTask {
      feature.trackEvent(
        GroupExitBlockConfirmedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelType(chatChannel?.channelType ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: -1),
          IsAdmin(chatChannel?.isUserOperator ?: false),
          OtherUserId(invitorId.toLong())
        )
      )
    }
  }

  /**
   * Sends channel context only. The opponent id is -1L for group channels, missing channels and
   * non-numeric ids alike.
   */
  fun sendExitGroupPopupCanceledEvent() {
    runTrackingTask {
      val opponentId = (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1L
      feature.trackEvent(
        ExitGroupPopupCanceledEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelType(chatChannel?.channelType ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: -1),
          IsAdmin(chatChannel?.isUserOperator ?: false),
          OtherUserId(opponentId)
        )
      )
    }
  }

  private fun addContestInfo(card: ChatContestCard, events: NewEvents) {
    val metaInfo = card.match.contestCardMetaInfo
    events
      .addProperty("tourId", card.match.tour.tourId)
      .addProperty("roundId", card.match.matchId)
      .addProperty("contestId", metaInfo.id)
      .addProperty("prizeAmount", metaInfo.prizeAmount)
      .addProperty("entryFee", metaInfo.entryFee)
      .addProperty("contestSize", metaInfo.contestSize)
      .addProperty("contestCategory", metaInfo.category)
      .addProperty("contestType", metaInfo.type)
      .addProperty("isMultiEntry", metaInfo.isMultiEntry)
      .addProperty("isConfirmed", metaInfo.isConfirmed)
      .addProperty("onboardingFlag", false)
      .addProperty("contestPage", "group_contest_card")
      .addProperty("leagueJoinSource", "group_contest_card")
  }

  /**
   * The opponent id is looked up only when the channel's group flag is false, so group or missing
   * channels send null. Card data come from contestCard.match and its meta info, with "" for a
   * missing type or category. Many trailing arguments are fixed literals, among them
   * "contest_invite_bottomsheet", -1L, false, and -1 for both team counts.
   */
  fun trackCardClickedEvent(contestCard: ChatContestCard, error: String = "") {
    runTrackingTask {
      val metaInfo = contestCard.match.contestCardMetaInfo
      var opponentId: Long? = null
      if (chatChannel?.isGroupChannel == false) {
        opponentId = (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull()
      }
      feature
        .logContestCardClicked(
          contestCard.match.matchId,
          contestCard.match.tour.tourId,
          metaInfo.prizeAmount,
          metaInfo.id,
          error,
          chatChannel?.channelUrl ?: "",
          opponentId,
          chatChannel?.isUserOperator,
          chatChannel?.memberCount ?: -1,
          chatChannel?.channelType ?: "",
          metaInfo.entryFee,
          metaInfo.type ?: "",
          metaInfo.category ?: "",
          "",
          "contest_invite_bottomsheet",
          metaInfo.contestSize,
          -1L,
          false,
          "",
          metaInfo.isConfirmed,
          metaInfo.isMultiEntry,
          -1,
          userTeamCount = -1,
          joinedTeamCount = -1
        )
    }
  }

  /**
   * Logs with no opponent id, and a missing invite code becomes "". The literal group_contest_card
   * is passed both positionally and as leagueJoinSource, and isRejoin is always false from this
   * method.
   */
  fun trackContestJoinButtonClicked(contestCard: ChatContestCard) {
    runTrackingTask {
      val metaInfo = contestCard.match.contestCardMetaInfo
      feature
        .logContestJoinClicked(
          contestCard.match.matchId,
          contestCard.match.tour.tourId,
          metaInfo.prizeAmount,
          metaInfo.id,
          chatChannel?.channelUrl ?: "",
          chatChannel?.isUserOperator,
          chatChannel?.memberCount ?: -1,
          chatChannel?.channelType ?: "",
          metaInfo.entryFee,
          metaInfo.type ?: "",
          metaInfo.category ?: "",
          "",
          "group_contest_card",
          metaInfo.contestSize,
          -1L,
          false,
          metaInfo.inviteCode ?: "",
          metaInfo.isConfirmed,
          metaInfo.isMultiEntry,
          -1,
          userTeamCount = -1,
          joinedTeamCount = -1,
          isRejoin = false,
          leagueJoinSource = "group_contest_card",
          referralCode = ""
        )
    }
  }

  /**
   * Sends the same channel block as sendExitGroupPopupCanceledEvent.
   */
  fun trackMediaSelectorOpened() {
    runTrackingTask {
      val opponentId = (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1L
      feature.trackEvent(
        MediaSelectorOpenedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelType(chatChannel?.channelType ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: -1),
          IsAdmin(chatChannel?.isUserOperator ?: false),
          OtherUserId(opponentId)
        )
      )
    }
  }

  /**
   * Group and missing channels send -1L. A one-to-one channel sends its parsed opponent id, which
   * is null when the id is not numeric.
   */
  fun trackMediaTypeSelected(mediaType: String) {
    runTrackingTask {
      val opponentId: Long? = if (chatChannel?.isGroupChannel == false) {
        (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull()
      } else {
        -1L
      }
      feature
        .logMediaTypeSelected(
          mediaType,
          chatChannel?.channelUrl ?: "",
          chatChannel?.channelType ?: "",
          chatChannel?.memberCount ?: -1,
          opponentId,
          chatChannel?.isUserOperator ?: false
        )
    }
  }

  /**
   * Null giphyMediaId and mediaType become "". The rest is the usual channel block with -1 and -1L
   * placeholders.
   */
  fun trackMediaAutoPlayTriggered(
    gifState: String,
    giphyMediaId: String?,
    mediaType: String?
  ) {
    runTrackingTask {
      feature.trackEvent(
        MediaAutoPlayTriggeredEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelType(chatChannel?.channelType ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: -1),
          GiphyMediaId(giphyMediaId ?: ""),
          IsAdmin(chatChannel?.isUserOperator ?: false),
          MediaType(mediaType ?: ""),
          OtherUserId((chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * Source is fixed to chat_window, and a null CTA type becomes "".
   */
  fun trackSystemMessageCTAClicked(type: String?) {
    runTrackingTask {
      feature.trackEvent(
        SystemMessageCtaClickedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelType(chatChannel?.channelType ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: -1),
          IsAdmin(chatChannel?.isUserOperator ?: false),
          Source("chat_window"),
          CtaType(type ?: "")
        )
      )
    }
  }

  /**
   * Member count is sent as text, and a missing channel gives "" rather than a number.
   */
  fun trackSearchTagSelected(
    mediaType: String,
    searchType: String,
    searchKeyword: String,
    resultCount: Int
  ) {
    runTrackingTask {
      feature.trackEvent(
        SearchTagSelectedEvent(
          channelUrl = ChannelUrl(chatChannel?.channelUrl ?: ""),
          channelType = ChannelType(chatChannel?.channelType ?: ""),
          memberCount = MemberCountText(chatChannel?.memberCount?.toString() ?: ""),
          isAdmin = IsAdmin(chatChannel?.isUserOperator ?: false),
          mediaType = MediaType(mediaType),
          searchKeyword = SearchKeyword(searchKeyword),
          resultCount = ResultCount(resultCount),
          searchType = SearchType(searchType)
        )
      )
    }
  }

  /**
   * Sets the account type first, then the url, source, channel getters and link flag. Getter nulls
   * pass straight through when no channel is set.
   */
  fun sendUrlClickEvent(
    url: String,
    isLink: Boolean,
    source: String
  ) {
    runTrackingTask {
      feature.trackEvent(
        UrlClick().apply {
          this.setAccountType()
          this.setUrl(url)
          this.setSource(source)
          this.channelUrl = this@ChatEventHelper.channelUrl
          this.channelId = this@ChatEventHelper.channelType
          this.channelMemberCount = this@ChatEventHelper.channelMemberCount
          this.isAdmin = this@ChatEventHelper.isChannelAdmin
          this.isLink = isLink
        }
      )
    }
  }

  /**
   * The channel name is passed as nullable, while the other channel fields fall back to false, ""
   * or -1.
   */
  fun sendGroupShareEvent(source: String) {
    runTrackingTask {
      feature.logGroupShared(
        chatChannel?.channelName,
        chatChannel?.isUserOperator ?: false,
        source,
        chatChannel?.channelType ?: "",
        chatChannel?.memberCount ?: -1,
        chatChannel?.channelUrl ?: ""
      )
    }
  }

  /**
   * Carries only the account type and source, with no channel context.
   */
  fun trackFullProfileEvent(source: String) {
    runTrackingTask {
      feature.trackEvent(
        FullProfile().apply {
          this.setAccountType()
          this.setSource(source)
        }
      )
    }
  }

  /**
   * Attaches only the account type and the given status.
   */
  fun sendMuteEvent(status: Boolean) {
    runTrackingTask {
      feature.trackEvent(
        Mute().apply {
          this.setAccountType()
          this.setStatus(status)
        }
      )
    }
  }

  /**
   * userId is parsed with -1L for a non-numeric value, and the first argument is the literal
   * group_chat.
   */
  fun sendUserRemovedEvent(userId: String) {
    runTrackingTask {
      feature
        .logUserRemoved(
          "group_chat",
          userId.toLongOrNull() ?: -1L,
          chatChannel?.channelUrl ?: "",
          chatChannel?.memberCount ?: -1,
          chatChannel?.channelType ?: "",
          chatChannel?.isUserOperator ?: false
        )
    }
  }

  /**
   * Uses the same arguments and fallbacks as sendUserRemovedEvent, sent through
   * logUserRemoveInitiated.
   */
  fun sendUserRemoveInitiatedEvent(userId: String) {
    runTrackingTask {
      feature
        .logUserRemoveInitiated(
          "group_chat",
          userId.toLongOrNull() ?: -1L,
          chatChannel?.channelUrl ?: "",
          chatChannel?.memberCount ?: -1,
          chatChannel?.channelType ?: "",
          chatChannel?.isUserOperator ?: false
        )
    }
  }

  /**
   * Missing rank and tour id become 0, and a missing status becomes "". rankChange is sent by its
   * enum name, or "" when null.
   */
  fun trackGroupLeaderboardButtonClicked(
    source: String,
    glRank: Int?,
    glStatus: String?,
    tourId: Int?,
    rankChange: RankChange?,
    slotPosition: Int,
    selection: String
  ) {
    runTrackingTask {
      feature.trackEvent(
        GroupLeaderboardButtonClickedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelType(chatChannel?.channelType ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: -1),
          GlRank(glRank ?: 0),
          GlStatus(glStatus ?: ""),
          IsAdmin(chatChannel?.isUserOperator ?: false),
          RankChangeValue(rankChange?.name ?: ""),
          Selection(selection),
          SlotPosition(slotPosition),
          Source(source),
          TourId(tourId ?: 0)
        )
      )
    }
  }

  /**
   * This event and the view-all and scroll events below each carry only the channel url and member
   * count, with "" and -1 as fallbacks.
   */
  fun trackGlPodiumClicked() {
    runTrackingTask {
      feature.trackEvent(
        GlPodiumClickedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: -1)
        )
      )
    }
  }

  fun trackViewAllClicked() {
    runTrackingTask {
      feature.trackEvent(
        ViewAllClickedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: -1)
        )
      )
    }
  }

  fun trackScrolledEvent() {
    runTrackingTask {
      feature.trackEvent(
        ScrolledEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: -1)
        )
      )
    }
  }

  /**
   * Forwards SlotsFilled as FilledSlots, together with the url and the view-all flag.
   */
  fun trackGlBandLoaded(
    SlotsFilled: Int,
    viewAllLoaded: Boolean
  ) {
    runTrackingTask {
      feature.trackEvent(
        GlBandLoadedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          FilledSlots(SlotsFilled),
          ViewAllLoaded(viewAllLoaded)
        )
      )
    }
  }

  /**
   * Passes the chosen value as the action with the channel url, which is "" when no channel is
   * set.
   */
  fun trackMessageRequestInteractedEvent(selectedValue: String) {
    runTrackingTask {
      feature
        .logMessageRequestInteracted(
          action = selectedValue,
          channelUrl = chatChannel?.channelUrl ?: ""
        )
    }
  }

  /**
   * Maps selectedValue, source and confirmationType to the action, xMethod and redirect arguments
   * of logConfirmationPopUp.
   */
  fun trackMessageRequestConfirmationPopUpEvent(
    selectedValue: String,
    confirmationType: String,
    source: String
  ) {
    runTrackingTask {
      feature
        .logConfirmationPopUp(
          action = selectedValue,
          xMethod = source,
          channelUrl = chatChannel?.channelUrl ?: "",
          redirect = confirmationType
        )
    }
  }

  /**
   * Sends status by its enum name as the content type, or null when absent; flow becomes the
   * source.
   */
  fun sendMessageCTAClickedEvent(
    status: MyConnectionStatus?,
    flow: String
  ) {
    runTrackingTask {
      feature.trackEvent(
        MessageCTAClicked().apply {
          this.contentType = status?.name
          this.source = flow
        }
      )
    }
  }

  /**
   * The user id is the opponent's raw String, sent only for channels whose group flag is false.
   * The literal DM_Accepted, the 0 and the FOLLOWING status name are the same on every call.
   */
  fun trackFollowButtonClickedEvent(userType: String) {
    runTrackingTask {
      val userId = if (chatChannel?.isGroupChannel == false) {
        (chatChannel as? IOneToOneChatChannel)?.opponent?.userId
      } else {
        null
      }
      feature
        .logConnectionAction(
          "DM_Accepted",
          userId,
          chatChannel?.channelUrl,
          chatChannel?.memberCount,
          chatChannel?.channelType,
          chatChannel?.isUserOperator ?: false,
          0,
          SocialHelper.ConnectionStatus.FOLLOWING.name,
          userType
        )
    }
  }

  /**
   * Builds an untyped MediaLoaded event with no channel context, marked failed with media type
   * gifs. mediaId is stored under media_url.
   */
  fun sendGifLoadingFailedEvent(
    mediaId: String,
    reason: String
  ) {
    runTrackingTask {
      val events = NewEvents("MediaLoaded")
      events.addProperty("result", "failed")
      events.addProperty("media_type", "gifs")
      events.addProperty("media_url", mediaId)
      events.addProperty("errorMessage", reason)
      feature.trackEvent(events)
    }
  }

  /**
   * Passes showPostCard through as nullable and stores source as the chat type.
   */
  fun trackCreateContestButtonTappedEvent(
    source: String,
    showPostCard: Boolean?
  ) {
    runTrackingTask {
      feature.trackEvent(createContestButtonTapped().apply {
        this.setAccountType()
        this.setShowPostCard(showPostCard)
        this.setChatType(source)
      })
    }
  }

  /**
   * Makes the same call as trackMessageRequestConfirmationPopUpEvent, with xMethod fixed to
   * chat_window.
   */
  fun sendGroupAdminConfirmationPopupEvent(
    selection: String,
    confirmationType: String
  ) {
    runTrackingTask {
      feature
        .logConfirmationPopUp(
          action = selection,
          xMethod = "chat_window",
          channelUrl = chatChannel?.channelUrl ?: "",
          redirect = confirmationType
        )
    }
  }

  /**
   * Passes otherUserId to setAdminId as a Long, so "77" gives 77 and a non-numeric value gives
   * null.
   */
  fun sendGroupAdminChangedEvent(
    selection: String,
    otherUserId: String
  ) {
    runTrackingTask {
      feature.trackEvent(GroupAdminChanged().apply {
        this.setAccountType()
        this.setChannelUrl(this@ChatEventHelper.channelUrl)
        this.setIsAdmin(this@ChatEventHelper.isChannelAdmin)
        this.setSelection(selection)
        this.setAdminId(otherUserId.toLongOrNull())
      })
    }
  }

  /**
   * Source is fixed to chat_window, and the url is the only field taken from the channel.
   */
  fun sendGroupAdminFlowErrorEvent(
    selection: String,
    otherUserId: String,
    errorCode: String,
    errorMessage: String
  ) {
    runTrackingTask {
      feature.trackEvent(
        GroupAdminFlowErrorEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ErrorCode(errorCode.toInt()),
          ErrorMessage(errorMessage),
          OtherUserId(otherUserId.toLong()),
          Selection(selection),
          Source("chat_window")
        )
      )
    }
  }

  /**
   * Member count defaults to 0 here. The opponent and sender ids each fall back to -1L when
   * missing or non-numeric.
   */
  fun sendMessageLongPressEvent(
    messageId: Long,
    messageType: String,
    senderId: String?
  ) {
    runTrackingTask {
      feature.trackEvent(
        MessageLongPressEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelType(chatChannel?.channelType ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: 0),
          IsAdmin(chatChannel?.isUserOperator ?: false),
          ChatMessageId(messageId),
          MessageType(messageType),
          OtherUserId((chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1L),
          SenderId(senderId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * Works like sendMessageLongPressEvent, but without the opponent id.
   */
  fun sendMessageDoubleTappedEvent(
    messageId: Long,
    messageType: String,
    senderId: String?
  ) {
    runTrackingTask {
      feature.trackEvent(
        MessageDoubleTappedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelType(chatChannel?.channelType ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: 0),
          IsAdmin(chatChannel?.isUserOperator ?: false),
          ChatMessageId(messageId),
          MessageType(messageType),
          SenderId(senderId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * Takes only the url and admin flag from the channel. senderId "88" gives 88, and null gives
   * -1L.
   */
  fun sendChatReactionSelectedEvent(
    messageId: Long,
    messageType: String,
    senderId: String?,
    reactionId: String
  ) {
    runTrackingTask {
      feature.trackEvent(
        ChatReactionSelectedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          IsAdmin(chatChannel?.isUserOperator ?: false),
          ChatMessageId(messageId),
          MessageType(messageType),
          ReactionId(reactionId),
          SenderId(senderId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * Carries just the channel url, "" when no channel is set.
   */
  fun sendReactionMenuDismissedEvent() {
    runTrackingTask {
      feature.trackEvent(ReactionMenuDismissedEvent(ChannelUrl(chatChannel?.channelUrl ?: "")))
    }
  }

  /**
   * Forwards reactionCount unchanged. The added, removed and edited reaction events share the same
   * url and sender-id fallbacks.
   */
  fun sendChatReactionAddedEvent(
    messageId: Long,
    reactionCount: Int,
    senderId: String?,
    reactionId: String,
    source: String
  ) {
    runTrackingTask {
      feature.trackEvent(
        ChatReactionAddedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChatMessageId(messageId),
          ReactionCount(reactionCount),
          ReactionId(reactionId),
          SenderId(senderId?.toLongOrNull() ?: -1L),
          Source(source)
        )
      )
    }
  }

  /**
   * Sends the same fields and fallbacks as sendChatReactionAddedEvent.
   */
  fun sendChatReactionRemovedEvent(
    messageId: Long,
    reactionCount: Int,
    senderId: String?,
    reactionId: String,
    source: String
  ) {
    runTrackingTask {
      feature.trackEvent(
        ChatReactionRemovedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChatMessageId(messageId),
          ReactionCount(reactionCount),
          ReactionId(reactionId),
          SenderId(senderId?.toLongOrNull() ?: -1L),
          Source(source)
        )
      )
    }
  }

  /**
   * A null previous reaction id becomes "".
   */
  fun sendChatReactionEditedEvent(
    messageId: Long,
    senderId: String?,
    prevReactionId: String?,
    newReactionId: String,
    source: String
  ) {
    runTrackingTask {
      feature.trackEvent(
        ChatReactionEditedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChatMessageId(messageId),
          NewReactionId(newReactionId),
          PrevReactionId(prevReactionId ?: ""),
          SenderId(senderId?.toLongOrNull() ?: -1L),
          Source(source)
        )
      )
    }
  }

  /**
   * Parses errorCode leniently: "429" gives 429, and "timeout" gives -1.
   */
  fun sendChatReactionFailedEvent(
    messageId: Long,
    selection: String,
    reactionId: String,
    source: String,
    errorCode: String,
    errorMessage: String
  ) {
    runTrackingTask {
      feature.trackEvent(
        ChatReactionFailedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ErrorCode(errorCode.toIntOrNull() ?: -1),
          ErrorMessage(errorMessage),
          ChatMessageId(messageId),
          ReactionId(reactionId),
          Selection(selection),
          Source(source)
        )
      )
    }
  }

  /**
   * Sends only the url, the message id and the parsed sender id.
   */
  fun sendChatReactionLongPressEvent(
    messageId: Long,
    senderId: String?
  ) {
    runTrackingTask {
      feature.trackEvent(
        ChatReactionLongPressEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChatMessageId(messageId),
          SenderId(senderId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * Derives the copied message's type from its class. FileMessage is checked first and gives
   * "image". Any message that is neither a file nor a text gives "".
   */
  fun sendMesageCopiedEvent(
    iMessage: IMessage
  ) {
    runTrackingTask {
      // Group or missing channels give -1L, as does a non-numeric opponent id.
      val opponentId = if (chatChannel?.isGroupChannel == false) {
        (chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull() ?: -1L
      } else {
        -1L
      }
      val urlPattern = "****"
      // A link preview only counts as "url" when the text has not been masked
      val messageType = when (iMessage) {
        is FileMessage -> {
          "image"
        }

        is TextMessage -> {
          // A null message makes the contains result null, which is not equal to false, so it
          // falls to "text". The match is case-sensitive, so text containing **** stays "text"
          // even with a preview.
          if (iMessage.linkPreview != null && iMessage.message?.contains(urlPattern, ignoreCase = false) == false) {
            "url"
          } else {
            "text"
          }
        }

        else -> ""
      }
      feature.trackEvent(
        MessageCopiedEvent(
          ChannelUrl(chatChannel?.channelUrl ?: ""),
          ChannelType(chatChannel?.channelType ?: ""),
          ChannelMemberCount(chatChannel?.memberCount ?: -1),
          IsAdmin(isChannelAdmin ?: false),
          MessageType(messageType),
          OtherUserId(opponentId),
          SenderId(iMessage.senderId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * Carries no channel context, and contestId is kept as the caller's String.
   */
  fun sendStrInfoClickedEvent(
    contestId: String,
    tooltipMessage: String
  ) {
    runTrackingTask {
      feature.trackEvent(
        StrInfoClickedEvent(
          TooltipContestId(contestId),
          TooltipMessage(tooltipMessage)
        )
      )
    }
  }
}
