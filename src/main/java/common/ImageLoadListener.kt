package common

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** The target an image load goes to: Glide's. */
typealias ImageTarget = Target<*>

/** Glide's request listener under the stories SDK's names: [onFailed] on a failure, [onReady] when the image is ready. */
interface ImageLoadListener<T> : RequestListener<T> {
    fun onFailed(e: GlideException?, target: ImageTarget?): Boolean

    fun onReady(resource: T, target: ImageTarget?, isFirstResource: Boolean): Boolean

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean =
        onFailed(e, target)

    override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean =
        onReady(resource, target, isFirstResource)
}
