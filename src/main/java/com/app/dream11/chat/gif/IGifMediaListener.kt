package com.app.dream11.chat.gif

/** Told when a GIF or sticker of a message has loaded (e null) or failed to load. */
interface IGifMediaListener {
    fun onMediaResponse(mediaId: String, e: Throwable?)
}
