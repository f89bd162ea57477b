package o

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * The stories SDK's rounded backgrounds (its callers name this `DrawableUtils`, which in this tree
 * is another class).
 */
object RoundedBackgroundUtils {
    /**
     * A rectangle of [fillColor] with corners of [cornerRadius] px and a [strokeWidth] px edge of
     * [strokeColor]. The callers' last value (1) is not known; it is taken and not used.
     */
    @JvmStatic
    fun createRoundedBackground(
        view: View,
        fillColor: Int,
        cornerRadius: Float,
        strokeColor: Int,
        strokeWidth: Int,
        unused: Int
    ): Drawable = GradientDrawable().apply {
        setColor(fillColor)
        this.cornerRadius = cornerRadius
        setStroke(strokeWidth, strokeColor)
    }
}
