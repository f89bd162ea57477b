package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.widget.RelativeLayout

// Rounded rectangle with semicircular notches cut into the middle of the left and right edges.
internal class BorderLayout(context: Context) : RelativeLayout(context) {

    /**
     * Set these before the first draw: the lazy paints below copy the widths and colours once, and
     * later changes have no effect on them.
     */
    var strokeWidth = 0F
    var notchRadius = 0F
    var cornerRadius = 0F

    var fillColor = Color.BLACK
    val fillPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = fillColor
        }
    }

    var strokeColor = Color.BLACK
    val strokePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = strokeColor
            strokeWidth = this@BorderLayout.strokeWidth
            strokeCap = Paint.Cap.ROUND
            isDither = true
            isAntiAlias = true
        }
    }

    /**
     * A ViewGroup skips onDraw by default; without this the border would never be drawn.
     */
    init {
        setWillNotDraw(false)
    }

    /**
     * Reused on every draw; the reset inside onDraw keeps shapes from stacking up between frames.
     */
    private val path = Path()

    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()

        val left = 0f
        val right = width
        val top = 0f
        val bottom = height

        // Insetting the path by half the stroke keeps the stroke inside the bounds. For example,
        // with strokeWidth 4 and width 100 the right edge sits at 98, and the stroke covers 96 to
        // 100.
        val offset = strokeWidth / 2
        val rightSpace = right - offset
        val leftSpace = left + offset
        val bottomSpace = bottom - offset
        val topSpace = top + offset

        val centerHeight = height / 2

        path.reset()
        // Angles run clockwise from three o'clock, so 270 is the top. The notches sweep -180
        // (counter-clockwise), which bends them into the shape around centres on each side edge at
        // mid-height. The straight edges run forward only when the height is roughly 2 ×
        // (cornerRadius + notchRadius) or more.
        path.run {
            // TopLeft
            moveTo(left + cornerRadius + offset, top + offset)
            // H line to the top right
            lineTo(width - cornerRadius - offset, top + offset)

            // Top right corner
            arcTo(
                RectF(
                    width - (cornerRadius * 2) - offset, // left
                    top + offset, // top
                    rightSpace, // right
                    top + (cornerRadius * 2) + offset // bottom
                ),
                270f, // startAngle
                90f, // sweepAngle
            )

            // V line down to the right notch
            lineTo(rightSpace, centerHeight - notchRadius)

            // Right notch
            arcTo(
                RectF(
                    width - notchRadius - offset, // left
                    centerHeight - notchRadius, // top
                    width + notchRadius - offset, // right
                    centerHeight + notchRadius // bottom
                ),
                270f, // startAngle
                -180f, // sweepAngle
            )

            // V: down
            lineTo(rightSpace, bottom - cornerRadius - offset)

            // ArcTop right to bottom
            arcTo(
                RectF(
                    width - (cornerRadius * 2) - offset, // left
                    bottom - (cornerRadius * 2) - offset, // top
                    rightSpace, // right
                    bottomSpace // bottom
                ),
                0f, // startAngle
                90f, // sweepAngle
            )
            // H line to the bottom left
            lineTo(left + cornerRadius + offset, bottomSpace)

            // ArcTop bottom to left
            arcTo(
                RectF(
                    left + offset, // left
                    bottom - (cornerRadius * 2) - offset, // top
                    left + (cornerRadius * 2) + offset, // right
                    bottomSpace // bottom
                ),
                90f, // startAngle
                90f, // sweepAngle
            )
            // V line to the center
            lineTo(leftSpace, centerHeight + notchRadius)

            // Left notch
            arcTo(
                RectF(
                    -1 * notchRadius + offset, // left
                    centerHeight - notchRadius, // top
                    notchRadius + offset, // right
                    centerHeight + notchRadius // bottom
                ),
                90f, // startAngle
                -180f, // sweepAngle
            )

            // V line to the top from center
            lineTo(leftSpace, top + cornerRadius + offset)

            // Top left corner
            arcTo(
                RectF(
                    leftSpace, // left
                    topSpace, // top
                    left + (cornerRadius * 2) + offset, // right
                    top + (cornerRadius * 2) + offset // bottom
                ),
                180f, // startAngle
                90f, // sweepAngle
            )

            // Stroke is drawn first, so the fill below paints over its inner half and only the
            // outer half stays visible.
            canvas?.drawPath(this@BorderLayout.path, strokePaint)
            canvas?.drawPath(this@BorderLayout.path, fillPaint)
        }
    }
}
