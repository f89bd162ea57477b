/*
 * Shows a countdown in a React Native text view and tells JavaScript when it reaches the end.
 * Attaching the view renders the text once and starts a once-per-second ticker, detaching disposes
 * it, and changing endTimeEpoch or shouldShowSeconds restarts it. Each tick reads the current time
 * and asks the formatter for the remaining text using the display flags. It then writes the
 * prefix, that text and the suffix into the view. A null formatter result stops the ticker and
 * sends an onTimerEnd event.
 */
package com.garmeza.react.countdowntimer.view

import android.content.Context
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.react.views.text.ReactTextView
import o.ContentDescriptionConfig
import o.FocusStrategy
import o.`FocusStrategy$CollectionAdapter`
import o.NowEpochProvider
import app.DurationFormatter as TimerFormatter
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.concurrent.TimeUnit

class CountDownTimerTextView(context: Context) : ReactTextView(context) {

    /**
     * Changing this while the view is attached restarts the ticker, so a new end time is counted
     * down even after the ticker has stopped. Before attach, onAttachedToWindow starts it.
     */
    var endTimeEpoch: Long = 0L
        set(value) {
            field = value
            if (isAttachedToWindow) {
                cancelTicker()
                startTicker()
            }
        }
    /**
     * Restarted on every change, attached or not, so the next tick formats with the new seconds
     * setting.
     */
    var shouldShowSeconds: Boolean = false
        set(value) {
            field = value

            // stop existing timer
            cancelTicker()

            // recreate timer
            startTicker()
        }
    var showSecondsWithFormat: Boolean = false
    var showColonInTimer: Boolean = false
    private var timerFormatter: TimerFormatter? = TimerFormatter()
    private var ticker: CompositeDisposable = CompositeDisposable()
    var shouldShowSuffix: Boolean = true
    var shouldShowPrefix: Boolean = true
    var shouldSetTimeOnEachTicker: Boolean = true
    /**
     * Read once at construction from the application context; when true, every text update also
     * sets the content description.
     */
    private val contentDescriptionEnabled: Boolean
    var suffixText: String = " left"
    var prefixText: String = ""

    init {
        contentDescriptionEnabled =
            (context.applicationContext as? ContentDescriptionConfig)?.useContentDescription() as Boolean
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // initialize timer text
        tick()

        // restart timer
        startTicker()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // cancel timer
        cancelTicker()
    }

    private fun setTextAndTag(text: String) {
        setText(text)
        tag = "timer"
        if (contentDescriptionEnabled) {
            contentDescription = "timer"
        }
    }

    /**
     * Only an end time above zero starts ticking; zero or a negative value just disposes. A
     * disposed CompositeDisposable disposes anything added to it later, so a new container is
     * built before the subscription is added.
     */
    private fun startTicker() {
        if (endTimeEpoch > 0) {
            // cancel old disposable
            ticker.dispose()
            // create new disposable
            ticker = CompositeDisposable()
            ticker.add(
                // ticks every second, aligned to the start of the next second
                `FocusStrategy$CollectionAdapter`.Instrument(Date().time % 1000, 1000, TimeUnit.MILLISECONDS)
                    .`CampaignStorageManager$storage$2`(FocusStrategy.valueOf())
                    .`$values` { updateText() })
        } else {
            cancelTicker()
        }
    }

    private fun tick() {
        updateText()
    }

    private fun updateText() {
        // An application context that implements NowEpochProvider supplies the clock; otherwise
        // the device time is used.
        val nowEpoch =
            (context?.applicationContext as? NowEpochProvider)?.getNowEpochInMs()
                ?: System.currentTimeMillis()
        val timerText =
            timerFormatter?.format(
                endTimeEpoch,
                shouldShowSeconds,
                nowEpoch,
                showSecondsWithFormat,
                showColonInTimer
            )

        // A null result means no time is left, so the ticker stops and onTimerEnd goes to
        // JavaScript; every call that gets null sends the event again.
        if (timerText == null) {
            cancelTicker()
            sendTimerEnd()
        }
        // When shouldSetTimeOnEachTicker is false the text is never written, not even at the end.
        if (shouldSetTimeOnEachTicker) {
            setTextAndTag(formatText(timerText))
        }
    }

    /**
     * Null becomes "0s". With the defaults (empty prefix, suffix " left"), a null result shows "0s
     * left" and a formatter result R shows R followed by " left".
     */
    private fun formatText(text: String?): String {
        var formattedText = text ?: "0s"
        if (shouldShowPrefix) {
            formattedText = prefixText + formattedText
        }
        if (shouldShowSuffix) {
            formattedText += suffixText
        }
        return formattedText
    }

    /**
     * Exceptions from disposal are printed rather than thrown, so lifecycle callbacks and setters
     * keep running.
     */
    private fun cancelTicker() {
        try {
            ticker.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event targets this view's id with no payload; if the context is not a ReactContext,
     * nothing is sent.
     */
    private fun sendTimerEnd() {
        val reactContext = context as? ReactContext
        reactContext?.getJSModule(RCTEventEmitter::class.java)
            ?.receiveEvent(id, "onTimerEnd", null)
    }
}
