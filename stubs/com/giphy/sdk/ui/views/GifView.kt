// Stand-in for the Giphy UI SDK's GIF cell view (the Giphy SDK is not served): an image view holding its media;
// it shows the grid's loading drawable (no GIF is decoded). A new media calls onMediaChanged (as the SDK's view does).
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.giphy.sdk.core.models.Media

open class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    var media: Media? = null
        set(value) {
            field = value
            onMediaChanged()
        }

    open fun onMediaChanged() {}
}
