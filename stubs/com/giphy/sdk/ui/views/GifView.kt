// Stand-in for the Giphy UI SDK's GIF cell view (the Giphy SDK is not served): an image view holding its media;
// it shows the grid's loading drawable (no GIF is decoded).
package com.giphy.sdk.ui.views

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.giphy.sdk.core.models.Media

class GifView(context: Context) : AppCompatImageView(context) {
    var media: Media? = null
}
