// Stand-in for the Giphy UI SDK's search grid callback (the Giphy SDK is not served).
package com.giphy.sdk.ui.views

interface GPHSearchGridCallback {
    fun didTapUsername(username: String)
    fun didLongPressCell(cell: GifView)
    fun didScroll(firstVisiblePosition: Int, lastVisiblePosition: Int)
}
