/*
 * Feedback is parsed from and written back to a Gson JsonObject under the same keys, id, rating
 * and comment.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject

/**
 * Indicates the feedback.
 */
data class Feedback internal constructor(

    /**
     * The ID of the feedback.
     */
    val id: Long,

    /**
     * The rating of the feedback.
     */
    val rating: FeedbackRating,

    /**
     * The comment of the feedback, if any.
     */
    val comment: String?,
) {
    internal companion object {
        internal fun create(obj: JsonObject): Feedback? {
            // A missing id, or a rating that is missing or not converted, yields null rather than
            // a partial Feedback; comment stays optional.
            val id = obj.getLongOrNull("id") ?: return null
            val rating = obj.getStringOrNull("rating")?.let(FeedbackRating.Companion::`from$sendbird_release`) ?: return null
            val comment = obj.getStringOrNull("comment")
            return Feedback(id, rating, comment)
        }
    }

    internal fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("id", id)
        // The rating is stored as its value string, the form create reads back through the
        // companion converter.
        json.addProperty("rating", rating.`value$sendbird_release`)
        json.addIfNonNull("comment", comment)
        return json
    }
}
