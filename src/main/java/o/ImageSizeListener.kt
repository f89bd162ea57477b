package o

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Tells [onRatio] an image's height-to-width ratio once it has loaded (null when it failed or has
 * no size).
 */
class ImageSizeListener(private val onRatio: (Float?) -> kotlin.Unit) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        onRatio(null)
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val width = resource.intrinsicWidth
        onRatio(if (width > 0 && resource.intrinsicHeight > 0) resource.intrinsicHeight.toFloat() / width else null)
        return false
    }
}
