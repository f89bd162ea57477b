package com.fentavio.storyly.util.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.view.View
import android.view.animation.LinearInterpolator
import com.fentavio.storyly.StoryGroupAnimation

/**
 * The ring around a story group's avatar: a rounded stroke of [_borderThickness] drawn
 * [_borderDistance] inside the view's edge, its colours swept around it. While loading, the ring
 * turns (unless [animationDisabled]).
 */
@SuppressLint("ViewConstructor")
class AvatarRingView(context: Context, private var animationDisabled: Boolean) : View(context) {
    var _borderDistance: Int = 0
    var _borderThickness: Int = 0
    var _borderRadius: Float = 0f

    var avatarBackgroundColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var borderColor: List<Int> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    var isAnimating: Boolean = false
    var borderAnimator: Animator? = null

    private var angle = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setTheme(animation: StoryGroupAnimation) {
        animationDisabled = animation == StoryGroupAnimation.Disabled
    }

    /** Turns the ring once per second until stopped. */
    fun startAnimation() {
        if (animationDisabled || isAnimating) return
        isAnimating = true
        borderAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = _borderDistance + _borderThickness * 0.5f
        val rect = RectF(inset, inset, width - inset, height - inset)
        fill.color = avatarBackgroundColor
        canvas.drawRoundRect(rect, _borderRadius, _borderRadius, fill)
        if (borderColor.size < 2 || _borderThickness <= 0) return
        paint.strokeWidth = _borderThickness.toFloat()
        paint.shader = SweepGradient(width / 2f, height / 2f, borderColor.toIntArray(), null)
        canvas.save()
        canvas.rotate(angle, width / 2f, height / 2f)
        canvas.drawRoundRect(rect, _borderRadius, _borderRadius, paint)
        canvas.restore()
    }
}
