// Stand-in for the Giphy UI SDK's GIF cell view (the Giphy SDK is not served): an image view holding its media;
// it shows the grid's loading drawable (no GIF is decoded). A new media calls onMediaChanged (as the SDK's view does).
// setMediaWithId finds the media among those picked in this process (Giphy.recents; no by-id search service).
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.Giphy

open class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    var media: Media? = null
        set(value) {
            field = value
            onMediaChanged()
        }

    open fun onMediaChanged() {}

    /** The drawee hierarchy the SDK's view draws through: placeholder, rounding and scale type. */
    val hierarchy: GenericDraweeHierarchy by lazy { GenericDraweeHierarchyBuilder(resources).build() }

    private var onLoadSuccess: (() -> Unit)? = null

    /** Hears each media that setMediaWithId shows. */
    fun setOnPingbackGifLoadSuccess(callback: () -> Unit) {
        onLoadSuccess = callback
    }

    /** Starts or stops the image shown when it animates (no GIF is decoded here). */
    fun play() {
        (drawable as? Animatable)?.start()
    }

    fun pause() {
        (drawable as? Animatable)?.stop()
    }

    /** Lets go of the media and the image shown. */
    fun recycle() {
        media = null
        setImageDrawable(null)
    }

    fun setBackgroundVisible(visible: Boolean) {
        background?.mutate()?.alpha = if (visible) 255 else 0
    }

    /** Shows the media with this id; the callback hears it, or an error when it is not known here. */
    @JvmOverloads
    fun setMediaWithId(id: String, renditionType: RenditionType? = null, placeholder: Drawable? = null,
                       onMediaAssigned: ((Media?, Throwable?) -> Unit)? = null) {
        if (placeholder != null) setImageDrawable(placeholder)
        val found = Giphy.recents.getMedia().firstOrNull { it.id == id }
        if (found != null) {
            media = found
            onLoadSuccess?.invoke()
            onMediaAssigned?.invoke(found, null)
        } else {
            onMediaAssigned?.invoke(null, IllegalArgumentException("No media with id " + id))
        }
    }
}
