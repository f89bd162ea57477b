package common

/**
 * The Giphy grid's content (GPHContent) under the name the GIF sheet's presenter uses: a search, the emoji
 * set or the recents, with its rating.
 */
typealias MediaContent = com.giphy.sdk.ui.pagination.GPHContent
