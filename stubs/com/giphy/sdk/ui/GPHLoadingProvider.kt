// Stand-in for the Giphy UI SDK's loading provider (the Giphy SDK is not served): the drawable a grid cell shows
// while its media loads.
package com.giphy.sdk.ui

import android.graphics.drawable.Drawable

interface GPHLoadingProvider {
    fun getLoadingDrawable(position: Int): Drawable
}
