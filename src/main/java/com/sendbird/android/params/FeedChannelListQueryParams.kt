/*
 * Holds paging options for listing feed channels and converts them to and from a JSON object with
 * "limit" and "include_empty" keys.
 */
package com.sendbird.android.params

import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getIntOrDefault
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class FeedChannelListQueryParams @JvmOverloads constructor(
    var includeEmpty: Boolean = false,
    var limit: Int = 20
) {

    /**
     * Builds a new instance, so changing the copy's vars leaves this one untouched.
     */
    fun copy(includeEmpty: Boolean = this.includeEmpty, limit: Int = this.limit): FeedChannelListQueryParams =
        FeedChannelListQueryParams(includeEmpty, limit)

    internal fun toJson(): JsonElement = JsonObject().apply {
        addProperty("limit", limit)
        addProperty("include_empty", includeEmpty)
    }

    companion object {
        /**
         * Missing keys fall back to limit 20 and includeEmpty true, so JSON without
         * "include_empty" yields true while the constructor default is false.
         */
        internal fun fromJson(obj: JsonObject): FeedChannelListQueryParams = FeedChannelListQueryParams(
            limit = obj.getIntOrDefault("limit", 20),
            includeEmpty = obj.getBooleanOrDefault("include_empty", true)
        )
    }
}
