package core

import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.fentavio.storyly.data.Position2

/** The settings of a group's badge label. */
interface LabelSettings {
    val style: Style

    /** The badge's font, size (px), place on the avatar, margin (px) and widest width (px). */
    class Style(
        val typeface: Typeface = Typeface.DEFAULT,
        val textSize: Float = 20f,
        val position: Position2 = Position2.TopCenter,
        val margin: PointF = PointF(),
        val maxWidth: Int = 200
    )
}

/** A rounded background of [color] with corners of [radius] px, for a label. */
fun View.createBackground(color: Int, radius: Float): Drawable =
    GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
    }
