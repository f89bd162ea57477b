package o

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView

/** Screen metrics for the intro pager and the flow views, and the flow views' images and text placeholders. */
object DisplayUtils {
    /** How far a page moves off when scrolled away: the screen's width in pixels. */
    @JvmStatic
    fun getPageOffsetFor(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** The screen's width in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** The screen's height in pixels. */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun dpToPx(dp: Float): Float = ViewUtils.dpToPx(dp)

    @JvmStatic
    fun loadImage(url: String?, context: Context, imageView: ImageView) = ViewUtils.loadImageInto(url, context, imageView)

    /** The user keys of the text's placeholders ({{ user.key }}). */
    @JvmStatic
    fun findPlaceholders(text: String?): List<String> = ViewUtils.extractUserKeys(text)

    /** The text with its placeholders filled from the user's values; null when one has neither value nor default. */
    @JvmStatic
    fun resolvePlaceholders(text: String?, values: Map<String, String>): String? = ViewUtils.replaceUserPlaceholders(text, values)

    @JvmStatic
    fun pxToDp(px: Float): Float = px / Resources.getSystem().displayMetrics.density

    /** A square icon button (null without an icon) at the gravity, margins given top, right, bottom, left. */
    @JvmStatic
    fun createButton(context: Context, icon: String?, size: Int, gravity: Int, top: Int, right: Int, bottom: Int, left: Int): ImageView? =
        ViewUtils.createImageView(context, icon, size, gravity, top, right, bottom, left)

    @JvmStatic
    fun updateButton(button: ImageView, size: Int, top: Int, right: Int, bottom: Int, left: Int) =
        ViewUtils.setSquareSizeAndMargins(button, size, top, right, bottom, left)
}
