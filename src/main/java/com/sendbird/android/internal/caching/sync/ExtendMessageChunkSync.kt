/*
 * Grows a channel's stored message chunk outward on both sides through the MessageSync base class.
 * run registers the handler, reads the chunk of a group or feed channel, calls runInDirection
 * toward NEXT and then PREV, and moves the lifecycle through RUNNING to DONE or DISPOSED. copy
 * rebuilds the sync with the original createdAt.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.utils.Either

/**
 * Extends the channel's existing message chunk in both directions.
 * [run] does nothing but dispose itself if no chunk exists.
 */
internal class ExtendMessageChunkSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    limit: Int = MessageSyncManagerImpl.messageSyncFetchLimit
) : MessageSync(
    context,
    channelManager,
    channel,
    startingTs = -1,
    prevLoopCountOrTargetTs,
    nextLoopCountOrTargetTs,
    limit
) {
    /**
     * Runtime simple class name; anonymous subclasses have none, so the tag falls back to an empty
     * string.
     */
    override val tag: String
        get() = this::class.simpleName ?: ""

    override fun run(handler: RunLoopHandler<MessageSyncResult>) {
        // Locking on the instance stops two run calls on one object from interleaving handler
        // setup, lifecycle changes and fetches.
        synchronized(this) {
            super.setRunLoopHandler(handler)

            // RUNNING is set only if this lambda runs for a group or feed channel; the lambda's
            // result is the chunk to extend.
            val initialChunk = channel.eitherGroupOrFeed { groupChannel ->
                Logger.devt(
                    PredefinedTag.MESSAGE_SYNC,
                    "MessageChunkExtendSync:run. ${channel.url}. chunk: ${groupChannel.messageChunk}, super: ${groupChannel.isSuper}"
                )
                changeLifecycle(SyncLifeCycle.RUNNING)
                groupChannel.messageChunk
            }

            if (initialChunk != null) {
                var error: SendbirdException? = null
                try {
                    Logger.devt(
                        PredefinedTag.MESSAGE_SYNC,
                        "extending the chunk $initialChunk until [$prevLoopCountOrTargetTs, $nextLoopCountOrTargetTs]"
                    )
                    // Newer messages are fetched from the chunk's latestTs before older ones from
                    // oldestTs; the timestamp fills the parameter named targetTsOrLoopCount.
                    runInDirection(
                        direction = Direction.NEXT,
                        targetTsOrLoopCount = initialChunk.latestTs
                    )
                    runInDirection(
                        direction = Direction.PREV,
                        targetTsOrLoopCount = initialChunk.oldestTs
                    )
                } catch (e: Exception) {
                    // Exceptions are wrapped as SendbirdException and rethrown only after the
                    // lifecycle change below.
                    error = SendbirdException(e)
                } catch (e: Throwable) {
                    // Throwables that are not Exceptions mark the sync DONE and propagate
                    // unwrapped.
                    changeLifecycle(SyncLifeCycle.DONE)
                    throw e
                }
                // A failed sync is disposed instead of being marked as done.
                if (error != null) {
                    changeLifecycle(SyncLifeCycle.DISPOSED)
                    throw error
                }
                changeLifecycle(SyncLifeCycle.DONE)
                Logger.devt(
                    PredefinedTag.MESSAGE_SYNC,
                    "sync done for ${channel.url}. final messageChunk: ${channel.eitherGroupOrFeed { it.messageChunk }}"
                )
            } else {
                Logger.devt(PredefinedTag.MESSAGE_SYNC, "chunk doesn't exist")
                // With no chunk, nothing is fetched and the sync is disposed without an error.
                changeLifecycle(SyncLifeCycle.DISPOSED)
            }
        }
    }

    /**
     * startingTs is ignored because the constructor always passes -1 to the base class.
     */
    override fun copy(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        startingTs: Long,
        prevLoopCountOrTargetTs: Either<Int, Long>,
        nextLoopCountOrTargetTs: Either<Int, Long>,
        limit: Int
    ): MessageSync = ExtendMessageChunkSync(
        context,
        channelManager,
        channel,
        prevLoopCountOrTargetTs,
        nextLoopCountOrTargetTs,
        limit
    ).also {
        // Carrying createdAt over keeps the copy's age equal to the original's.
        it.createdAt.set(this.createdAt.get())
    }

    override fun toString(): String {
        return "ExtendMessageChunkSync(tag='$tag') ${super.toString()}"
    }
}
