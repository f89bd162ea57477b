// Stand-in for the Sendbird Chat SDK's Poll (the SDK is not served): a poll as the chat server describes it, its
// id, the message it is attached to and when it last changed. The local chat service has no polls.
package com.sendbird.android.poll

import com.google.gson.JsonObject
import com.sendbird.android.internal.main.SendbirdContext

class Poll private constructor(val id: Long, updatedAt: Long, val messageId: Long) {
    var updatedAt: Long = updatedAt
        private set

    /** Takes the change an update event of this poll reports, when it is not older than what is held. */
    internal fun applyPollUpdateEvent(event: PollUpdateEvent) {
        if (event.pollId == id && event.updatedAt >= updatedAt) updatedAt = event.updatedAt
    }

    /** Takes the change a vote on this poll reports, when it is not older than what is held. */
    internal fun applyPollVoteEvent(event: PollVoteEvent) {
        if (event.pollId == id && event.updatedAt >= updatedAt) updatedAt = event.updatedAt
    }

    /** The poll as the server's JSON ("id", "updated_at", "message_id"), what newInstance reads. */
    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("id", id)
        addProperty("updated_at", updatedAt)
        addProperty("message_id", messageId)
    }

    companion object {
        private fun JsonObject.long(key: String): Long = get(key)?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L

        /** The poll a server reply describes (its "id", "updated_at" and "message_id"; 0 when absent). */
        @JvmStatic
        fun newInstance(context: SendbirdContext, json: JsonObject): Poll = fromJson(json)

        internal fun fromJson(json: JsonObject): Poll = Poll(json.long("id"), json.long("updated_at"), json.long("message_id"))
    }
}
