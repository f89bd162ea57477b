// Stand-in for the Giphy UI SDK's entry object, content types and recents (the Giphy SDK is not served): the
// recently picked media are kept in this process.
package com.giphy.sdk.ui

import com.giphy.sdk.core.models.Media

enum class GPHContentType { gif, sticker, text, emoji, recents, clips }

/** The recently picked media, newest first (the SDK's GPHRecents; Instrument is its addMedia). */
class GPHRecents internal constructor() {
    private val media = ArrayList<Media>()

    @Synchronized
    fun Instrument(item: Media) {
        media.remove(item)
        media.add(0, item)
    }

    @Synchronized
    fun getCount(): Int = media.size

    @Synchronized
    fun getMedia(): List<Media> = ArrayList(media)
}

object Giphy {
    @JvmStatic
    val recents: GPHRecents = GPHRecents()
}
