/*
 * Shows a countdown to endTimeEpoch inside a React Native text view. While the view is attached
 * and the end time is positive, an RxJava interval calls updateTimerText once a second on the main
 * thread. That method formats the remaining time, using the server clock when the application
 * provides one, and adds the prefix and suffix. When the formatter returns null, the ticker stops
 * and an "onTimerEnd" event goes to JavaScript. When updateKey is set, each text change also
 * requests layout and reports the text width in dp through "onWidthChanged". onMeasure sizes the
 * width exactly to the current text.
 */
package com.garmeza.react.adjustableTimer.view

import android.content.Context
import android.text.TextPaint
import android.view.View
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.react.views.text.ReactTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import o.ServerTimeProvider
import o.TimerConfigProvider
import app.DurationFormatter as TimerFormatter
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil

class AdjustableTimerTextView(context: Context) : ReactTextView(context) {

    /**
     * Replaced on every restart, because a disposed CompositeDisposable also disposes anything
     * added to it later.
     */
    private var tickerDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The last label set; both onMeasure and notifyWidthChanged measure this string.
     */
    private var currentText: String = ""
    /**
     * The last width reported to JavaScript, in dp; starting at 0 means any first width of 3 dp or
     * more is reported.
     */
    private var lastWidth: Int = 0
    private val minWidthDelta: Int = 3
    private var timerFormatter: TimerFormatter? = TimerFormatter()

    /**
     * Changing this while the view is attached restarts the ticker, so a new end time is counted
     * down even after the ticker has stopped. Before attach, onAttachedToWindow starts it.
     */
    var endTimeEpoch: Long = 0
        set(value) {
            field = value
            if (isAttachedToWindow) {
                stopTicker()
                restartTicker()
            }
        }
    /**
     * When non-null, each text update requests layout; an empty key still does that but sends no
     * width event.
     */
    var updateKey: String? = null

    /**
     * Unlike endTimeEpoch, the setter restarts the ticker whether or not the view is attached.
     */
    var shouldShowSeconds: Boolean = false
        set(value) {
            field = value
            stopTicker()
            restartTicker()
        }
    var shouldShowSuffix: Boolean = true
    var suffixText: String = " left"
    var shouldShowPrefix: Boolean = true
    var prefixText: String = ""
    /**
     * When false, ticks still run and can send the end event, but the text is left unchanged.
     */
    var shouldSetTimeOnEachTicker: Boolean = true
    var showColonInTimer: Boolean = false
    private val accessibilityEnabled: Boolean

    var showSecondsWithFormat = false

    init {
        // Read once at construction and used to decide whether contentDescription is set.
        accessibilityEnabled =
            (context.applicationContext as? TimerConfigProvider)?.accessibilityEnabled as Boolean
        setSingleLine(true)
        ellipsize = null
        includeFontPadding = false
        currentText = ""
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The text is set right away instead of waiting for the first tick.
        updateTimerText()
        restartTicker()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTicker()
    }

    private fun restartTicker() {
        // An end time of 0 or less means no countdown, and any running ticker is disposed.
        if (endTimeEpoch > 0) {
            tickerDisposable.dispose()
            tickerDisposable = CompositeDisposable()
            tickerDisposable.add(
                Observable.interval(
                    Date().time % 1000,
                    1000,
                    TimeUnit.MILLISECONDS
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        updateTimerText()
                    }
            )
        } else {
            stopTicker()
        }
    }

    private fun stopTicker() {
        try {
            tickerDisposable.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateTimerText() {
        // Falls back to the device clock when the context is null or the application is not a
        // ServerTimeProvider.
        val currentTime = (context?.applicationContext as? ServerTimeProvider)?.serverTimeMillis()
            ?: System.currentTimeMillis()

        val timeLabel = timerFormatter?.format(
            endTimeEpoch,
            shouldShowSeconds,
            currentTime,
            showSecondsWithFormat,
            showColonInTimer
        )

        // After ending, the code below still runs, so the label falls back to "0s" with prefix and
        // suffix.
        if (timeLabel  == null) {
            stopTicker()
            sendTimerEndEvent()
        }

        if (shouldSetTimeOnEachTicker) {
            setTimerText(formatWithSuffix(timeLabel))
        }
    }

    private fun formatWithSuffix(text: String?): String {
        // With an empty prefix and the default suffix, "5m" becomes "5m left", and a null label
        // becomes "0s left".
        var label = text ?: "0s"
        if (shouldShowPrefix) {
            label = prefixText + label
        }
        if (shouldShowSuffix) {
            label += suffixText
        }
        return label
    }

    private fun setTimerText(text: String) {
        currentText = text
        this.text = text

        tag = "timer"
        if (accessibilityEnabled) {
            contentDescription = "timer"
        }

        updateKey?.also {
            requestLayout()
            notifyWidthChanged()
        }
    }

    private fun notifyWidthChanged() {
        try {
            val reactContext = context ?: return
            
            // Calculate width using Paint
            val paint = TextPaint().apply {
                textSize = this@AdjustableTimerTextView.textSize
                typeface = this@AdjustableTimerTextView.typeface
            }
            
            // Pixels are converted to dp, rounded up, plus one: 90 px at density 2.0 gives
            // ceil(45) + 1 = 46 dp.
            val textWidth = paint.measureText(currentText).toInt()
            val density = reactContext.resources?.displayMetrics?.density ?: 1f
            val widthInDp = ceil(textWidth / density).toInt() + 1
            
            // Only notify if width changed significantly
            if (abs(widthInDp - lastWidth) >= minWidthDelta) {
                lastWidth = widthInDp
                
                // Send width change event back to JavaScript
                updateKey?.takeIf { it.isNotEmpty() }?.let { key ->
                    val eventEmitter = (reactContext as? ReactContext)?.getJSModule(RCTEventEmitter::class.java)
                    if (eventEmitter != null) {
                        val eventMap = Arguments.createMap().apply {
                            putString("updateKey", key)
                            putInt("width", widthInDp)
                        }
                        eventEmitter.receiveEvent(
                            id,
                            "onWidthChanged",
                            eventMap
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Ignore errors
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            // The view's paint is copied, so setting size and typeface does not change the paint
            // used for drawing.
            val paint = TextPaint(this.paint)
            paint.textSize = textSize
            paint.typeface = typeface
            
            val textWidth = paint.measureText(currentText).toInt()
            val padding = paddingLeft + paddingRight
            // Width is the text width plus horizontal padding; for example, 120 px of text with 8
            // px on each side gives 136 px.
            val exactWidthSpec = View.MeasureSpec.makeMeasureSpec(
                (textWidth + padding).coerceAtLeast(0),
                View.MeasureSpec.EXACTLY
            )
            
            // Height is the font's bottom-to-top extent plus vertical padding, then resolved
            // against the parent's height spec.
            val textHeight = paint.fontMetrics?.let { it.bottom - it.top }?.toInt() ?: 0
            val desiredHeight = (textHeight + paddingTop + paddingBottom).coerceAtLeast(0)
            
            // Call super.onMeasure first
            super.onMeasure(exactWidthSpec, heightMeasureSpec)
            
            // Then override with our calculated dimensions
            setMeasuredDimension(
                (textWidth + padding).coerceAtLeast(0),
                resolveSize(desiredHeight, heightMeasureSpec)
            )
        } catch (ex: Exception) {
            // If calculation fails, fall back to default measurement
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun sendTimerEndEvent() {
        // No event is sent when the context is not a ReactContext.
        val reactContext = context as? ReactContext ?: return
        val eventEmitter = reactContext.getJSModule(RCTEventEmitter::class.java)
        eventEmitter?.receiveEvent(id, "onTimerEnd", null)
    }
}
