// Stand-in for the Sendbird Chat SDK's MessageSync (the SDK is not served; the tree holds the chunk syncs that
// extend it): a sync of a channel's messages around a time, run one direction at a time (PREV: older, NEXT:
// newer). Each pass fetches pages of [limit] messages from a time until its bound (a number of pages, or a
// time to reach) or until a page comes back short, and gives the span it covered as a message chunk. A pass
// that updates the channel's chunk merges each page's span into it (or sets it), stores the channel and tells
// the run-loop handler. Pages come from the request queue (the local chat service does not serve the REST
// API, so a pass fails there).
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.message.mergedOrNew
import com.sendbird.android.internal.network.commands.api.message.GetMessageListRequest
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MessageFactory
import java.util.concurrent.atomic.AtomicLong

internal abstract class MessageSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    val channel: BaseChannel,
    val startingTs: Long,
    val prevLoopCountOrTargetTs: Either<Int, Long>,
    val nextLoopCountOrTargetTs: Either<Int, Long>,
    val limit: Int,
) : BaseSync<MessageSyncResult>(context, channelManager, null) {
    enum class Direction { PREV, NEXT }

    /** When the sync was made (a copy keeps its original's). */
    val createdAt: AtomicLong = AtomicLong(System.currentTimeMillis())

    abstract fun copy(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        startingTs: Long,
        prevLoopCountOrTargetTs: Either<Int, Long>,
        nextLoopCountOrTargetTs: Either<Int, Long>,
        limit: Int
    ): MessageSync

    /**
     * One pass from [targetTsOrLoopCount] (the time it starts at) in [direction], up to the direction's bound;
     * the span covered, or null when no page held a message.
     */
    @Throws(Exception::class)
    fun runInDirection(direction: Direction, targetTsOrLoopCount: Long, updateChunk: Boolean = true): MessageChunk? {
        val bound = if (direction == Direction.PREV) prevLoopCountOrTargetTs else nextLoopCountOrTargetTs
        var ts = targetTsOrLoopCount
        var loops = 0
        var covered: MessageChunk? = null
        while (shouldContinueLoading()) {
            val messages = fetchMessages(direction, ts)
            loops++
            if (messages.isEmpty()) break
            val oldest = minOf(ts, messages.minOf { it.createdAt })
            val latest = maxOf(ts, messages.maxOf { it.createdAt })
            val pageChunk = MessageChunk(oldest, latest)
            covered = mergedOrNew(covered, pageChunk)
            ts = if (direction == Direction.PREV) oldest else latest
            val again = messages.size >= limit && when (bound) {
                is Either.Left -> loops < bound.value
                is Either.Right -> if (direction == Direction.PREV) ts > bound.value else ts < bound.value
            }
            if (updateChunk) {
                channel.eitherGroupOrFeed {
                    if (!it.updateMessageChunk(pageChunk)) it.resetMessageChunk(pageChunk)
                }
                channelManager.channelCacheManager.upsertChannel(channel)
                runLoopHandler?.onNext(MessageSyncResult(direction, covered, again))
            }
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "[$tag] $direction page of ${messages.size}: $pageChunk, again: $again")
            if (!again) break
        }
        return covered
    }

    private fun fetchMessages(direction: Direction, ts: Long): List<BaseMessage> {
        val request = GetMessageListRequest(
            channel.isOpenChannel,
            channel.url,
            ts,
            prevLimit = if (direction == Direction.PREV) limit else 0,
            nextLimit = if (direction == Direction.NEXT) limit else 0
        )
        return when (val response = requestOrThrow(request)) {
            is Response.Success -> {
                val array = response.value.get("messages")?.takeIf { it.isJsonArray }?.asJsonArray ?: return emptyList()
                array.filter { it.isJsonObject }.mapNotNull {
                    MessageFactory.`createMessage$sendbird_release`(context, channelManager, it.asJsonObject, channel.url, channel.channelType)
                }
            }
            is Response.Failure -> throw response.e
        }
    }

    override fun toString(): String =
        "MessageSync(channel=${channel.url}, startingTs=$startingTs, prev=$prevLoopCountOrTargetTs, next=$nextLoopCountOrTargetTs, limit=$limit) ${super.toString()}"
}
