/*
 * Builds a message chunk around a starting timestamp and attaches it to a group or feed channel,
 * persisting the channel whenever its chunk changes. run locks on the instance and returns early
 * when the existing chunk already covers the timestamp. Otherwise it fetches newer and older
 * messages, combines them, and merges the result into the current chunk or replaces it. The
 * lifecycle reaches RUNNING only when a fetch happens and ends in DONE, or in DISPOSED when an
 * exception escapes. copy yields a new instance that keeps the same creation time.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.message.mergedOrNew
import com.sendbird.android.internal.utils.Either

/**
 * Creates a message chunk around the starting timestamp and applies it to the channel.
 */
internal class CreateMessageChunkSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    startingTs: Long = Long.MAX_VALUE,
    prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    fetchLimit: Int = MessageSyncManagerImpl.messageSyncFetchLimit
) : MessageSync(context, channelManager, channel, startingTs, prevLoopCountOrTargetTs, nextLoopCountOrTargetTs, fetchLimit) {

    /**
     * Falls back to an empty string when the class has no simple name, as with anonymous classes.
     */
    override val tag: String get() {
        return this::class.simpleName ?: ""
    }

    @Throws(SendbirdException::class)
    override fun run(handler: RunLoopHandler<MessageSyncResult>) {
        // Locking on the instance keeps two calls on the same sync from fetching and changing the
        // chunk at once.
        synchronized(this) {
            setRunLoopHandler(handler)

            // messageChunk may be null; with no current chunk the early exit below is skipped and
            // a fetch always runs.
            val messageChunk = channel.eitherGroupOrFeed {
                Logger.devt(
                    PredefinedTag.MESSAGE_SYNC,
                    "MessageChunkCreateSync:run. ${channel.url}. chunk: ${it.messageChunk}, super: ${it.isSuper}, startingTs: $startingTs"
                )
                it.messageChunk
            }

            // if current chunk contains the startingTs, then do nothing.
            if (messageChunk != null && messageChunk.contains(startingTs)) {
                Logger.devt(PredefinedTag.MESSAGE_SYNC, "chunk exists($messageChunk) and chunk contains the startingTs($startingTs)")
                // Nothing is fetched here, so the lifecycle goes straight to DONE without passing
                // through RUNNING.
                changeLifecycle(SyncLifeCycle.DONE)
                return
            }
            changeLifecycle(SyncLifeCycle.RUNNING)

            try {
                Logger.devt(PredefinedTag.MESSAGE_SYNC, "creating new chunk")
                val newChunk = createNewChunk(startingTs)
                // With no chunk to apply, the channel is left unchanged.
                if (newChunk == null) {
                    changeLifecycle(SyncLifeCycle.DONE)
                    return
                }

                // 1. If current chunk and new chunk overlaps, merge them into the current chunk.
                // then do not need to replace current chunk
                // 2. If current chunk exists and current chunk is older than new chunk,
                // replace current chunk with new chunk.
                // If current chunk is null, then do nothing. (just create chunk only)
                if (!tryMergeWithCurrentChunk(newChunk) && messageChunk != null && messageChunk.isOlderThan(newChunk)) {
                    // Replacement happens only when merging failed and the existing chunk is
                    // older; the upsert then stores the new chunk in the cache.
                    channel.eitherGroupOrFeed {
                        Logger.devt(PredefinedTag.MESSAGE_SYNC, "replace with new chunk. ${it.messageChunk}")
                        it.resetMessageChunk(newChunk)
                    }
                    channelManager.channelCacheManager.upsertChannel(channel)
                }
            } catch (e: Exception) {
                // Any Exception, including one thrown by the fetches, disposes this sync and is
                // rethrown wrapped in a SendbirdException.
                changeLifecycle(SyncLifeCycle.DISPOSED)
                throw SendbirdException(e)
            } catch (e: Throwable) {
                // Throwables that are not Exceptions, such as Errors, end the sync as DONE and
                // propagate unwrapped.
                changeLifecycle(SyncLifeCycle.DONE)
                throw e
            }

            changeLifecycle(SyncLifeCycle.DONE)
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "sync done for ${channel.url}. final messageChunk: ${channel.eitherGroupOrFeed { it.messageChunk }}")
        }
    }

    @Throws(Exception::class)
    private fun createNewChunk(startingTs: Long): MessageChunk? {
        Logger.devt(PredefinedTag.MESSAGE_SYNC, "Create new chunk from: $startingTs")
        // With the default startingTs of Long.MAX_VALUE nothing can lie after it, so only the PREV
        // fetch runs and nextChunk stays null.
        val nextChunk = if (startingTs == Long.MAX_VALUE) null else runInDirection(Direction.NEXT, startingTs, false)
        val prevChunk = runInDirection(Direction.PREV, startingTs, false)
        // mergedOrNew combines the NEXT and PREV results into one chunk; either side may be null.
        val newChunk = mergedOrNew(nextChunk, prevChunk)
        Logger.devt(PredefinedTag.MESSAGE_SYNC, "nextChunk: $nextChunk, prevChunk: $prevChunk, newChunk: $newChunk")
        return newChunk
    }

    // return true if merged
    private fun tryMergeWithCurrentChunk(newChunk: MessageChunk): Boolean {
        val merged = channel.eitherGroupOrFeed {
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "tryMergeWithCurrentChunk. currentChunk: ${it.messageChunk}, newChunk: $newChunk")

            // update the current chunk.
            if (it.updateMessageChunk(newChunk)) {
                Logger.devt(PredefinedTag.MESSAGE_SYNC, "merged with existing chunk. ${it.messageChunk}")
                channelManager.channelCacheManager.upsertChannel(channel)
                true
            } else {
                false
            }
        }
        // merged is nullable, so a missing result counts as not merged.
        return merged == true
    }

    override fun copy(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        startingTs: Long,
        prevLoopCountOrTargetTs: Either<Int, Long>,
        nextLoopCountOrTargetTs: Either<Int, Long>,
        fetchLimit: Int,
    ): MessageSync {
        // The copy keeps this instance's createdAt instead of taking a fresh one.
        return CreateMessageChunkSync(
            context, channelManager, channel, startingTs,
            prevLoopCountOrTargetTs, nextLoopCountOrTargetTs, fetchLimit
        ).also { it.createdAt.set(this.createdAt.get()) }
    }

    override fun toString(): String {
        return "CreateMessageChunkSync(tag='$tag') ${super.toString()}"
    }
}
