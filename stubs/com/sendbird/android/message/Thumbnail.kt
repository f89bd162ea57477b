// Stand-in for the Sendbird Chat SDK's Thumbnail (the SDK is not served): a thumbnail of an uploaded file as the
// chat server describes it, its URL and largest size. A URL that needs auth gets the session's key when read.
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.internal.main.SendbirdContext

class Thumbnail internal constructor(private val context: SendbirdContext, json: JsonObject, private val requireAuth: Boolean) {
    val plainUrl: String = json.get("url")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    val maxWidth: Int = json.get("width")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
    val maxHeight: Int = json.get("height")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0

    val url: String get() = if (requireAuth) "$plainUrl?auth=${context.eKey}" else plainUrl

    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("url", plainUrl)
        addProperty("width", maxWidth)
        addProperty("height", maxHeight)
    }

    override fun equals(other: Any?): Boolean =
        other is Thumbnail && other.plainUrl == plainUrl && other.maxWidth == maxWidth && other.maxHeight == maxHeight

    override fun hashCode(): Int = java.util.Objects.hash(plainUrl, maxWidth, maxHeight)
}
