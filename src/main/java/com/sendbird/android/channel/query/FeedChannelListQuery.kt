/*
 * Fetches feed channels from the server one page per call, keeping a continuation token between
 * calls. next runs nextBlocking on a new thread and reports the channels or the error to the
 * handler through runOnThreadOption. Through next, isLoading lets only one page request run at a
 * time. nextBlocking sends the current token, stores the returned "next" value and clears hasNext
 * when that value is empty. toJson and copy both carry the token and hasNext, so a query's
 * position in the list is kept.
 */
package com.sendbird.android.channel.query

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdQueryInProgressException
import com.sendbird.android.handler.FeedChannelsCallbackHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.query.channel.GetFeedChannelListRequest
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.params.FeedChannelListQueryParams
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import kotlin.concurrent.thread

public class FeedChannelListQuery internal constructor(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
    internal val params: FeedChannelListQueryParams
) {
    /**
     * Empty at first, which asks for the first page; after each successful response it holds the
     * server's "next" value.
     */
    @Volatile
    internal var token: String = ""

    /**
     * Once false, next answers with an empty list and sends no request.
     */
    @Volatile
    public var hasNext: Boolean = true
        internal set

    public val limit: Int = params.limit
    public val includeEmpty: Boolean = params.includeEmpty

    @Volatile
    public var isLoading: Boolean = false
        @Synchronized
        get
        private set

    internal fun toJson(): JsonElement {
        return JsonObject().apply {
            addProperty("token", token)
            addProperty("has_next", hasNext)
            add("params", params.toJson())
        }
    }

    /**
     * The new query gets copied params but the same token and hasNext, so it resumes where this
     * one stopped.
     */
    internal fun copy(params: FeedChannelListQueryParams = this.params): FeedChannelListQuery {
        return FeedChannelListQuery(context, channelManager, params.copy()).also {
            it.token = token
            it.hasNext = hasNext
        }
    }

    @Synchronized
    public fun next(handler: FeedChannelsCallbackHandler) {
        if (!isLoading) {
            if (!hasNext) {
                handler.runOnThreadOption { it.onResult(emptyList(), null) }
            } else {
                // Set before the thread starts, so a second next call during the fetch gets
                // SendbirdQueryInProgressException instead of a duplicate request.
                isLoading = true

                thread {
                    val channels = try {
                        // isLoading is cleared before the handler is scheduled on both success and
                        // failure.
                        nextBlocking().also { isLoading = false }
                    } catch (e: SendbirdException) {
                        isLoading = false
                        handler.runOnThreadOption { it.onResult(null, e) }
                        return@thread
                    }
                    handler.runOnThreadOption { it.onResult(channels, null) }
                }
            }
        } else {
            handler.runOnThreadOption {
                SendbirdQueryInProgressException().also { e ->
                    Logger.w(e.message)
                    it.onResult(null, e)
                }
            }
        }
    }

    internal fun nextBlocking(): List<FeedChannel> {
        Logger.dev(">> FeedChannelListQuery::nextBlocking()")

        val request = GetFeedChannelListRequest(
            token,
            limit,
            includeEmpty,
            context.currentUser
        )
        // get() blocks this worker thread until the response arrives; a Failure is rethrown and
        // reaches next's catch.
        return when (val response = context.requestQueue.send(request).get()) {
            is Response.Success -> {
                val body = response.value
                // Example: a body without "next" gives "", so hasNext becomes false and the stored
                // token is empty; a non-empty value is sent with the following request.
                val remoteToken = body.getStringOrDefault("next", "")
                if (remoteToken.isEmpty()) {
                    hasNext = false
                }
                token = remoteToken
                val marker = body.getLongOrNull("ts")
                // Stamp every channel object with the response timestamp before creating channels.
                return body.getAsJsonObjectList("channels", emptyList()).onEach {
                    it.addIfNonNull("ts", marker)
                }.let {
                    // Results that are not FeedChannel instances are dropped by the mapNotNull
                    // below.
                    channelManager.channelCacheManager.createChannels(
                        ChannelType.FEED,
                        it,
                        false,
                        true
                    )
                }.mapNotNull { it as? FeedChannel }
            }
            is Response.Failure -> throw response.e
        }
    }

    public fun belongsTo(channel: FeedChannel): Boolean {
        // Example: with includeEmpty false, a channel whose lastMessage is null is rejected; with
        // includeEmpty true every channel matches.
        if (includeEmpty || channel.lastMessage != null) {
            return true
        } else {
            Logger.dev("++ Channel's empty state doesn't match")
        }

        return false
    }
}
