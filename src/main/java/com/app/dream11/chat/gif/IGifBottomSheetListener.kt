package com.app.dream11.chat.gif

import com.giphy.sdk.core.models.Media

/** What the GIF sheet tells the chat window: a media type tab picked, a search's results, a media picked. */
interface IGifBottomSheetListener {
    fun onMediaTypeSelected(mediaType: String)
    fun onMediaSearch(mediaType: String, searchType: String, searchKeyword: String, resultCount: Int)
    fun onItemSelect(media: Media)
}
