package o

import com.bumptech.glide.request.RequestOptions

/** Glide request options of the stories SDK's product images. */
object ImageLoadOptions {
    @JvmField
    val DEFAULT_OPTIONS: RequestOptions = RequestOptions()
}
