package o

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView

/** Screen metrics for the intro pager and the engagement SDK's views. */
object DisplayUtils {
    /** How far a page moves off when scrolled away: the screen's width in pixels. */
    @JvmStatic
    fun getPageOffsetFor(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /** A square icon button (null without an icon) at the gravity, margins given top, right, bottom, left. */
    @JvmStatic
    fun createButton(context: Context, icon: String?, size: Int, gravity: Int, top: Int, right: Int, bottom: Int, left: Int): ImageView? =
        ViewUtils.createImageView(context, icon, size, gravity, top, right, bottom, left)

    @JvmStatic
    fun updateButton(button: ImageView, size: Int, top: Int, right: Int, bottom: Int, left: Int) =
        ViewUtils.setSquareSizeAndMargins(button, size, top, right, bottom, left)
}
