package common

import android.widget.ImageView
import o.ImageLoader

/**
 * Written for the chat window's background (not in the first commit; NativeChatWindowViewGroupManager
 * calls it): loads the image at this URL into the view, through o.ImageLoader (Glide).
 */
fun String.load(imageView: ImageView) = ImageLoader.load(this, imageView)
