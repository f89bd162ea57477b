// Stand-in for the Sendbird Chat SDK's ChannelManager and its channel cache (the SDK is not served). Channels
// named in the server's JSON (by "channel_url") are those of the local chat service; the stand-in keeps no
// cache of its own, so writes to the cache change nothing.
package com.sendbird.android.internal.channel

import com.google.gson.JsonObject
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.internal.caching.ChannelDataSourceImpl
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.poll.Poll
import java.util.concurrent.ConcurrentHashMap

class ChannelManager(val context: SendbirdContext) {
    val requestQueue get() = context.requestQueue
    @get:JvmName("getChannelCacheManager\$sendbird_release")
    internal val channelCacheManager: ChannelCacheManager = ChannelCacheManager()

    private val internalHandlers = ConcurrentHashMap<String, BaseChannelHandler>()

    /** Tells every channel handler the app added, and those the SDK's parts subscribed (as the SDK's channel events reach them). */
    internal fun broadcast(block: BaseChannelHandler.() -> Unit) {
        (SendbirdChat.channelHandlers.values + internalHandlers.values).forEach { it.block() }
    }

    /** Subscribes one of the SDK's own parts (a collection) to channel events under [id]. */
    fun subscribeInternal(id: String, handler: BaseChannelHandler) {
        internalHandlers[id] = handler
    }

    /** Removes the handler under [id], the SDK's own ([isInternal]) or the app's. */
    fun unsubscribe(isInternal: Boolean, id: String) {
        if (isInternal) internalHandlers.remove(id) else SendbirdChat.channelHandlers.remove(id)
    }
}

class ChannelCacheManager {
    val channelDataSource: ChannelDataSourceImpl = ChannelDataSourceImpl()

    /** The channels the JSON objects name, as the given type; those the chat service lacks are left out. */
    fun createChannels(type: ChannelType, objects: List<JsonObject>, upsertCache: Boolean, fromServer: Boolean): List<BaseChannel> =
        objects.mapNotNull { json ->
            val url = json.get("channel_url")?.takeIf { it.isJsonPrimitive }?.asString ?: return@mapNotNull null
            val record = runCatching { SendbirdChat.service.channel(url) }.getOrNull() ?: return@mapNotNull null
            when (type) {
                ChannelType.GROUP -> GroupChannel(record)
                ChannelType.FEED -> FeedChannel(GroupChannel(record))
                ChannelType.OPEN -> null
            }
        }

    /** The chat service's channel [channelUrl] (the stand-in keeps no cache of its own); null when it has none. */
    fun getChannelFromCache(channelUrl: String): BaseChannel? =
        runCatching { SendbirdChat.service.channel(channelUrl) }.getOrNull()?.let { GroupChannel(it) }

    /** The channel the server's JSON names, as [type]. */
    fun createChannel(type: ChannelType, obj: JsonObject, classifyUser: Boolean, enableChannelFreezeOnCache: Boolean): BaseChannel =
        createChannels(type, listOf(obj), upsertCache = false, fromServer = true).firstOrNull()
            ?: throw SendbirdException("Channel not found: ${obj.get("channel_url")}", SendbirdException.ERR_CHANNEL_NOT_FOUND)

    fun upsertChannel(channel: BaseChannel) {}

    fun upsertChannels(channels: List<BaseChannel>) {}

    fun deleteChannels(channelUrls: List<String>) {}

    fun updateMessagesWithPolls(channelUrl: String, polls: List<Poll>) {}

    fun upsertMessagesAndNotify(channel: BaseChannel, messages: List<BaseMessage>) {}

    fun deleteMessagesByIds(channelUrl: String, messageIds: List<Long>) {}
}
