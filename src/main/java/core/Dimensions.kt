package core

import android.content.res.Resources

/** Density conversions of the stories bar. */
object Dimensions {
    /** Device pixels for [dp], truncated. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
