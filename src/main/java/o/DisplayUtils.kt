package o

import android.content.Context

/** Screen metrics for the intro pager. */
object DisplayUtils {
    /** How far a page moves off when scrolled away: the screen's width in pixels. */
    @JvmStatic
    fun getPageOffsetFor(context: Context): Int = context.resources.displayMetrics.widthPixels
}
