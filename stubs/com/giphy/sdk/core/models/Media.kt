// Stand-in for the Giphy SDK's media model (the Giphy SDK is not served): one result of a GIF, sticker or emoji
// search, as the local GIF search service answers it.
package com.giphy.sdk.core.models

import com.giphy.sdk.core.models.enums.MediaType

class Media(val id: String, val url: String, val type: MediaType = MediaType.gif, val width: Int = 0, val height: Int = 0) {
    override fun equals(other: Any?): Boolean = other is Media && other.id == id
    override fun hashCode(): Int = id.hashCode()
}
