/*
 * Fetches member change logs from the server and applies them to cached group channels.
 * getMembersChangeLogs checks the token-or-timestamp and sends a GetMemberChangeLogsRequest
 * through the context's request queue. On success it passes the JSON to
 * handleMembersChangeLogsResult, which gathers changed members for the result. It also updates
 * member lists of channels found in the channel cache and upserts them before the handler is
 * called.
 */
package com.sendbird.android.internal.user

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.MembersChangeLogsHandler
import com.sendbird.android.internal.caching.ChannelDataSourceImpl
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.user.GetMemberChangeLogsRequest
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.getAsJsonObjectListOrNull
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getJsonArrayOrDefault
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.toJsonObjectOrNull
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.user.MembersChangeLogsResult
import com.sendbird.android.user.User

internal class UserManager(private val context: SendbirdContext, private val channelManager: ChannelManager) {

    fun getMembersChangeLogs(tokenOrTimestamp: Either<String, Long>, handler: MembersChangeLogsHandler?) {
        Logger.dev("getMemberChangelogs: $tokenOrTimestamp")

        // Only a negative timestamp is rejected here, and a token string is not checked. Without a
        // handler the invalid call returns silently and sends no request.
        if (tokenOrTimestamp is Either.Right && tokenOrTimestamp.value < 0) {
            if (handler != null) {
                val e = SendbirdInvalidArgumentsException("ts[${tokenOrTimestamp.value}] is not a valid value.")
                Logger.w(e.message)
                handler.onResult(null, e)
            }
            return
        }

        val request = GetMemberChangeLogsRequest(
            tokenOrTimestamp,
            context.currentUser
        )

        context.requestQueue.send(request) { response ->
            if (response is Response.Success) {
                // Parsing and cache updates run inside the response callback, so the handler only
                // sees the result after the channels have been upserted.
                val result = handleMembersChangeLogsResult(response.value as JsonObject)
                handler?.onResult(result, null)
            } else if (response is Response.Failure && handler != null) {
                handler.onResult(null, response.e)
            }
        }
    }

    private fun handleMembersChangeLogsResult(json: JsonObject): MembersChangeLogsResult {
        // The cast assumes the data source is ChannelDataSourceImpl; any other implementation
        // throws ClassCastException here.
        val cacheDataSource = channelManager.channelCacheManager.channelDataSource as ChannelDataSourceImpl
        val nextRequestTimestamp = json.getLongOrNull("next_request_ms")
        val hasMore = json.getBooleanOrDefault("has_more", false)
        // A missing next becomes an empty string and a missing has_more becomes false, while
        // next_request_ms stays null.
        val next = json.getStringOrDefault("next", "")

        val channelChangeLogs = json.getJsonArrayOrDefault("changed_channel_members", JsonArray())
            .mapNotNull { it.toJsonObjectOrNull() }
        val members = mutableListOf<User>()
        val groupChannels = mutableListOf<GroupChannel>()
        for (channelChangeLog in channelChangeLogs) {
            // An entry without changed_members is skipped entirely. Members are added before the
            // URL and cache lookups, so a channel that is not cached still adds its members to the
            // result but is not updated.
            val membersChangeData = channelChangeLog.getAsJsonObjectListOrNull("changed_members")?.map { User(context, it) }
                ?: continue
            members.addAll(membersChangeData)
            val channelUrl = channelChangeLog.getStringOrNull("channel_url") ?: continue
            val channel = cacheDataSource.channelCache.get(channelUrl) as? GroupChannel ?: continue
            channel.updateMembers(membersChangeData)
            groupChannels.add(channel)
        }

        // Runs once after the loop, even when no channel matched and the list is empty.
        channelManager.channelCacheManager.upsertChannels(groupChannels)

        return MembersChangeLogsResult(members.toList(), hasMore, next, nextRequestTimestamp)
    }
}
