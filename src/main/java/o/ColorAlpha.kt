/*
 * Sets a color's alpha, given as a 0–1 fraction or a 0–255 value clamped into range.
 */
package o

import androidx.core.graphics.ColorUtils

fun withAlphaFraction(color: Int, alpha: Float): Int {
    return withAlpha(color, (255 * alpha).toInt())
}

fun withAlpha(color: Int, alpha: Int): Int {
    return ColorUtils.setAlphaComponent(color, alpha.coerceIn(0, 255))
}
