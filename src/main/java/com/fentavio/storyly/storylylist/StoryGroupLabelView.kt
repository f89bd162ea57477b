/*
 * Shows a story group label as a single-line text view inside a rounded background, placed in a
 * parent FrameLayout at one of nine positions. The text is either static or a countdown refreshed
 * every second by a timer. showLabel always calls hideLabel first, which cancels the timer and
 * detaches the text view. currentLabel is kept so that reattaching to a window shows the label
 * again and detaching tears it down.
 */
package com.fentavio.storyly.storylylist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.fentavio.storyly.data.Position2 as Position
import core.LabelInfo
import core.LabelSettings
import core.TimerText
import core.createBackground
import java.util.Date

@SuppressLint("ViewConstructor")
internal class StoryGroupLabelView(context: Context, private val settings: LabelSettings) : RelativeLayout(context) {

    /**
     * Created on first use. The text is held to one line and cut with an ellipsis, and its size is
     * set in raw pixels from the settings.
     */
    private val textViewLazy = lazy { TextView(context).apply {
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        minLines = 1
        maxLines = 1
        isSingleLine = true

        // This sets clipToPadding on the enclosing label layout, not on the text view.
        this@StoryGroupLabelView.clipToPadding = false
        ellipsize = TextUtils.TruncateAt.END
        this.typeface = settings.style.typeface
        setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.style.textSize)
        }
    }

    private var currentLabel: LabelInfo? = null

    private var timer: CountDownTimer? = null
    private var timerText: TimerText? = null

    /**
     * Line height from the font metrics, where ascent is negative: an ascent of -30 and a descent
     * of 8 give 38.
     */
    private val textHeight: Float
        get() {
            val textPaint = textView.paint
            return  textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent
        }

    private val textView: TextView by textViewLazy

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds the label after reattachment, which also restarts a countdown cancelled on
        // detach.
        showLabel(currentLabel)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideLabel()
    }

    fun showLabel(label: LabelInfo?) {
        // Removing the text view first keeps the addView below from adding a view that still has a
        // parent.
        hideLabel()

        currentLabel = label
        // A null label leaves the view cleared and invisible, but is remembered for the next
        // attach.
        if (label == null) return

        val textColor = label.textColor ?: Color.WHITE
        val labelColor = label.backgroundColor ?: Color.BLACK

        // With a text height of 30, padding is 9.9, height is 39.9, the corner radius is about
        // 9.98 and the inner padding is 4.
        val padding = textHeight * .33f
        val height = textHeight + padding

        this.layoutParams = (layoutParams as? FrameLayout.LayoutParams)?.apply {
            // Clears margins from an earlier position so that only the ones set below apply.
            setMargins(0, 0, 0, 0)

            // vertical alignment
            when(settings.style.position) {
                Position.TopLeft, Position.TopCenter, Position.TopRight -> {
                    gravity = Gravity.TOP
                    topMargin = settings.style.margin.y.toInt()
                }
                Position.BottomLeft, Position.BottomCenter, Position.BottomRight -> {
                    gravity = Gravity.BOTTOM
                    bottomMargin = settings.style.margin.y.toInt()
                }
                Position.Left, Position.Center, Position.Right -> {
                    gravity = Gravity.CENTER_VERTICAL
                }
            }

            // horizontal alignment
            when(settings.style.position) {
                Position.TopLeft, Position.BottomLeft, Position.Left -> {
                    // The horizontal flag is ORed onto the vertical gravity, so BottomRight ends
                    // as BOTTOM|RIGHT with bottom and right margins.
                    gravity = gravity or Gravity.LEFT
                    leftMargin = settings.style.margin.x.toInt()
                }
                Position.TopRight, Position.BottomRight, Position.Right -> {
                    gravity = gravity or Gravity.RIGHT
                    rightMargin = settings.style.margin.x.toInt()
                }
                Position.TopCenter, Position.BottomCenter, Position.Center -> {
                    gravity = gravity or Gravity.CENTER_HORIZONTAL
                }
            }

        }

        this.background = this.createBackground(labelColor, height * 0.25f)

        this.visibility = View.VISIBLE

        // the duration is the label's end time in epoch seconds
        val timerValue = label.duration
        val text = if (timerValue != null) {
            val seconds = timerValue.toLong()
            timerText = TimerText(label.format, seconds)
            // Runs from now until the end time, converted from seconds to milliseconds, and ticks
            // once per second.
            timer = object : CountDownTimer(seconds * 1000 - Date().time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    textView.text = timerText?.format() ?: ""
                }

                override fun onFinish() {
                    textView.text = timerText?.format() ?: ""
                }
            }
            timer?.start()
            // Initial text shown before the first tick.
            timerText?.format() ?: ""
        } else {
            label.text ?: ""
        }

        val innerPadding = (padding * 0.5f).toInt()
        textView.run {
            this@StoryGroupLabelView.setPadding(innerPadding, innerPadding, innerPadding, innerPadding)
            // Height is fixed to the line height plus padding, and the width wraps the text.
            addView(this, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height.toInt()))

            setText(text)
            // Padding is subtracted so the text fits within the configured maximum width.
            maxWidth = settings.style.maxWidth - padding.toInt()
            setTextColor(textColor)
        }
    }

    fun hideLabel() {
        timer?.cancel()
        timer = null
        this.removeView(textView)
        // INVISIBLE keeps the label's layout space, unlike GONE.
        visibility = View.INVISIBLE
    }
}
