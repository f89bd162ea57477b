package o

import android.content.Context
import android.content.res.Resources

/** Screen metrics for the intro pager and the engagement SDK's views. */
object DisplayUtils {
    /** How far a page moves off when scrolled away: the screen's width in pixels. */
    @JvmStatic
    fun getPageOffsetFor(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun pxToDp(px: Float): Float = px / Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
