package o

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

/** Backgrounds of the story layers. */
object BackgroundUtils {
    /** A rectangle of [color] with corners of [cornerRadius] pixels, for [view]. */
    @JvmStatic
    fun createBackground(view: View, color: Int, cornerRadius: Float): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            this.cornerRadius = cornerRadius
        }
}
