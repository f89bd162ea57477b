// Stand-in for the Sendbird Chat SDK's Poll (the SDK is not served): a poll as the chat server describes it, its
// id and when it last changed. The local chat service has no polls.
package com.sendbird.android.poll

import com.google.gson.JsonObject
import com.sendbird.android.internal.main.SendbirdContext

class Poll private constructor(val id: Long, val updatedAt: Long) {
    companion object {
        /** The poll a server reply describes (its "id" and "updated_at"; 0 when absent). */
        @JvmStatic
        fun newInstance(context: SendbirdContext, json: JsonObject): Poll =
            Poll(json.get("id")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L, json.get("updated_at")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L)
    }
}
