/*
 * Holds one page of poll change logs. The secondary constructor parses a response, and
 * latestUpdatedTs is derived from the updated polls.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getAsLongList
import com.sendbird.android.internal.utils.getBooleanOrThrow
import com.sendbird.android.internal.utils.getStringOrThrow
import com.sendbird.android.poll.Poll
import com.google.gson.JsonObject

internal class PollChangeLogsResult(
    val updatedPolls: List<Poll>,
    val deletedPollIds: List<Long>,
    val token: String,
    val hasMore: Boolean
) {
    /**
     * Largest updatedAt among the updated polls, or 0 when there are none; it is private and only
     * shown by toString.
     */
    private val latestUpdatedTs: Long = updatedPolls.maxOfOrNull { it.updatedAt } ?: 0L

    /**
     * Unlike the list fields, next and has_more are read with the OrThrow helpers rather than with
     * defaults; deleted holds plain ids.
     */
    constructor(context: SendbirdContext, response: JsonObject) : this(
        response.getAsJsonObjectList("updated", emptyList()).map { Poll.newInstance(context, it) },
        response.getAsLongList("deleted", emptyList()),
        response.getStringOrThrow("next"),
        response.getBooleanOrThrow("has_more")
    )

    override fun toString(): String {
        return "PollChangeLogsResult{" +
                "updatedPolls=" + updatedPolls +
                ", deletedPollIds=" + deletedPollIds +
                ", token='" + token + '\'' +
                ", hasMore=" + hasMore +
                ", latestUpdatedTs=" + latestUpdatedTs +
                '}'
    }
}
