/*
 * Draws a vertical dashed line along the view's left edge, from the top down to the measured
 * height.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.view.View

internal class DashedLineView(context: Context) : View(context) {

    var strokeWidth = 0F
    /**
     * Fixed at first read; for example, strokeWidth 2 gives dashes of 8 and gaps of 6.4.
     */
    val dashLength by lazy { strokeWidth * 4 }
    var strokeColor = Color.BLACK

    /**
     * Built lazily, so strokeWidth and strokeColor must be set before the first onDraw, because
     * later changes do not reach this paint.
     */
    private val dashPaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = this@DashedLineView.strokeWidth
            color = strokeColor
            pathEffect = DashPathEffect(
                floatArrayOf(dashLength, dashLength * 0.8F),
                0f
            )
        }
    }

    private val path = Path()

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(0f, measuredHeight.toFloat())

        canvas.drawPath(path, dashPaint)
    }
}
