package o

import core.Dimensions

/** Density-independent pixels to pixels, for the stories covers (as [Dimensions] does). */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = Dimensions.dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = Dimensions.dpToPx(dp.toFloat())
}
