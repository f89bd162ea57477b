// Stand-in for the Sendbird Chat SDK's callback interfaces (the SDK is not served). Callbacks are delivered on
// the main thread, as the SDK does.
package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.FeedChannelContext
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.collection.NotificationContext
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.message.UserMessage
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User

fun interface InitResultHandler {
    fun onInitResult(e: SendbirdException?)
}

fun interface ConnectHandler {
    fun onConnected(user: User?, e: SendbirdException?)
}

fun interface DisconnectHandler {
    fun onDisconnected()
}

fun interface CompletionHandler {
    fun onResult(e: SendbirdException?)
}

fun interface PushRequestCompleteHandler {
    fun onComplete(status: PushTokenRegistrationStatus?, e: SendbirdException?)
}

fun interface GroupChannelCallbackHandler {
    fun onResult(channel: GroupChannel?, e: SendbirdException?)
}

fun interface UserMessageHandler {
    fun onResult(message: UserMessage?, e: SendbirdException?)
}

fun interface FileMessageHandler {
    fun onResult(message: FileMessage?, e: SendbirdException?)
}

fun interface ReactionHandler {
    fun onResult(reactionEvent: ReactionEvent?, e: SendbirdException?)
}

fun interface GroupChannelGetMyMutedInfoHandler {
    fun onResult(isMuted: Boolean, description: String?, startAt: Long, endAt: Long, remainingDuration: Long, e: SendbirdException?)
}

interface ConnectionHandler {
    fun onConnected(userId: String)
    fun onDisconnected(userId: String)
    fun onReconnectStarted()
    fun onReconnectSucceeded()
    fun onReconnectFailed()
}

abstract class BaseChannelHandler() {
    /** The form the tree's Java subclasses call (Kotlin's default-constructor marker, renamed in the tree). */
    constructor(marker: o.`ViewGroupBindingAdapter$1`?) : this()

    abstract fun onMessageReceived(channel: BaseChannel, message: BaseMessage)
    open fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {}
    open fun onChannelChanged(channel: BaseChannel) {}
    open fun onChannelDeleted(channelUrl: String, channelType: com.sendbird.android.channel.ChannelType) {}
    open fun onChannelFrozen(channel: BaseChannel) {}
    open fun onChannelUnfrozen(channel: BaseChannel) {}
    open fun onUserMuted(channel: BaseChannel, restrictedUser: RestrictedUser) {}
    open fun onUserUnmuted(channel: BaseChannel, user: User) {}
    open fun onUserBanned(channel: BaseChannel, restrictedUser: RestrictedUser) {}
    open fun onUserUnbanned(channel: BaseChannel, user: User) {}
    open fun onOperatorUpdated(channel: BaseChannel) {}
    open fun onMetaDataCreated(channel: BaseChannel, metaDataMap: Map<String, String>) {}
    open fun onMetaDataUpdated(channel: BaseChannel, metaDataMap: Map<String, String>) {}
    open fun onMetaDataDeleted(channel: BaseChannel, keys: List<String>) {}
    open fun onMetaCountersCreated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {}
    open fun onMetaCountersUpdated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {}
    open fun onMetaCountersDeleted(channel: BaseChannel, keys: List<String>) {}
    open fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {}
}

abstract class GroupChannelHandler : BaseChannelHandler() {
    open fun onTypingStatusUpdated(channel: GroupChannel) {}
    open fun onReadStatusUpdated(channel: GroupChannel) {}
    open fun onUserJoined(channel: GroupChannel, user: User) {}
    open fun onUserLeft(channel: GroupChannel, user: User) {}
    open fun onUserReceivedInvitation(channel: GroupChannel, inviter: User?, invitees: List<User>) {}
}

interface GroupChannelCollectionHandler {
    fun onChannelsAdded(context: GroupChannelContext, channels: List<GroupChannel>)
    fun onChannelsUpdated(context: GroupChannelContext, channels: List<GroupChannel>)
    fun onChannelsDeleted(context: GroupChannelContext, deletedChannelUrls: List<String>)
}

interface MessageCollectionInitHandler {
    fun onCacheResult(cachedList: List<BaseMessage>?, e: SendbirdException?)
    fun onApiResult(apiResultList: List<BaseMessage>?, e: SendbirdException?)
}

fun interface BaseMessagesHandler {
    fun onResult(messages: List<BaseMessage>?, e: SendbirdException?)
}

fun interface RemoveFailedMessagesHandler {
    fun onResult(requestIds: List<String>?, e: SendbirdException?)
}

/** What every message collection's handler is told. */
interface BaseMessageCollectionHandler {
    fun onHugeGapDetected()
}

interface MessageCollectionHandler : BaseMessageCollectionHandler {
    fun onMessagesAdded(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>)
    fun onMessagesUpdated(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>)
    fun onMessagesDeleted(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>)
    fun onChannelUpdated(context: GroupChannelContext, channel: GroupChannel)
    fun onChannelDeleted(context: GroupChannelContext, channelUrl: String)
}

/** What a notification (feed channel) collection's handler is told. */
interface NotificationCollectionHandler : BaseMessageCollectionHandler {
    fun onMessagesAdded(context: NotificationContext, channel: FeedChannel, messages: List<BaseMessage>)
    fun onMessagesUpdated(context: NotificationContext, channel: FeedChannel, messages: List<BaseMessage>)
    fun onMessagesDeleted(context: NotificationContext, channel: FeedChannel, messages: List<BaseMessage>)
    fun onChannelUpdated(context: FeedChannelContext, channel: FeedChannel)
    fun onChannelDeleted(context: FeedChannelContext, channelUrl: String)
}

fun interface FeedChannelsCallbackHandler {
    fun onResult(channels: List<FeedChannel>?, e: SendbirdException?)
}

fun interface MembersChangeLogsHandler {
    fun onResult(result: com.sendbird.android.user.MembersChangeLogsResult?, e: SendbirdException?)
}

/** A page of a channel's pinned messages (PinnedMessageListQuery.next), or the error. */
fun interface PinnedMessagesHandler {
    fun onResult(pinnedMessages: List<com.sendbird.android.message.PinnedMessage>?, e: SendbirdException?)
}
