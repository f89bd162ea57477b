package com.fentavio.storyly.util.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * One character of a counter layer: its text view holds the values it rolls through, one a line,
 * and is moved through them. [isDigits]: the character is a digit (it rolls through random digits).
 */
class RollingLetterView(context: Context) : FrameLayout(context) {

    private val letterTextView by lazy { AppCompatTextView(context) }

    var isDigits: Boolean = false

    fun getTextView(): AppCompatTextView = letterTextView

    companion object {
        /** An animator of [view]'s float [property] through [values]. */
        @JvmStatic
        fun createAnimator(
            view: View,
            property: String,
            values: List<Float>,
            duration: Long,
            interpolator: TimeInterpolator
        ): Animator =
            ObjectAnimator.ofFloat(view, property, *values.toFloatArray()).apply {
                this.duration = duration
                this.interpolator = interpolator
            }
    }
}
