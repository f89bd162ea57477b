package common

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

/** A round background of [backgroundColor] with a thin [borderColor] edge (the pin icon's). */
fun createBackgroundDrawable(backgroundColor: Int, borderColor: Int): Drawable =
    GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(backgroundColor)
        setStroke(1, borderColor)
    }

/** Spreads the text's set line height evenly: the space beyond the font's own height goes between lines. */
fun adjustLineSpacing(textView: TextView) {
    val metrics = textView.paint.fontMetricsInt
    val extra = textView.lineHeight - (metrics.descent - metrics.ascent)
    if (extra > 0) textView.setLineSpacing(extra.toFloat(), 1f)
}
