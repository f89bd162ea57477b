/*
 * Shows a live countdown to an end time as text, refreshed once per second on the Android main
 * thread. Setting an end time builds a RemainingTimeFormatter and starts an RxJava subscription
 * only while the view is attached. Detaching disposes the subscription and attaching starts it
 * again. Each tick formats the remaining time and swaps in the localized days word and suffix.
 * Once the formatter returns null, the tick stops the timer and notifies onCountDownTimerListener.
 */
package com.app.dream11.ui

import android.content.Context
import android.util.AttributeSet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import o.`TextViewCompat$Api17Impl`
import util.OnCountDownTimerListener
import util.RemainingTimeFormatter
import java.util.Date
import java.util.concurrent.TimeUnit

class CountDownTimerTextView : CustomTextView {

    /**
     * Used only to hand back to the listener on completion; it stays null when the end time was
     * set through setEndTimeEpoch alone.
     */
    private var endDate: Date? = null
    /**
     * Milliseconds since the epoch; zero or less means there is no end time, so startTimer does
     * not subscribe.
     */
    private var endTimeEpoch: Long = 0
    private var countdown: RemainingTimeFormatter? = null

    private var paused: Boolean = false

    private var disposables: CompositeDisposable = CompositeDisposable()

    var shouldShowSuffix: Boolean = true
    var suffixText: String = " left"
    var daysText: String = "days"

    constructor(context: Context) : super(context) {
        suffixText = context.getString(com.app.dream11.R.string.timer_left)
        daysText = context.getString(com.app.dream11.R.string.days_left)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val attrsArray = context.obtainStyledAttributes(attrs, com.app.dream11.R.styleable.CountDownTimerTextView)

        try {

            setPaused(attrsArray.getBoolean(0, false))

            suffixText = context.getString(com.app.dream11.R.string.timer_left)
            daysText = context.getString(com.app.dream11.R.string.days_left)

        } finally {
            attrsArray.recycle()
        }

    }

    /**
     * A null date is ignored, which leaves any previous end time and its timer running.
     */
    fun setEndTime(dt: Date?) {
        if (dt == null) {
            return
        }
        endDate = dt

        setEndTimeEpoch(dt.time)
    }

    /**
     * Replaces any running timer; if the view is not attached yet, onAttachedToWindow starts the
     * timer later.
     */
    fun setEndTimeEpoch(epochTime: Long) {
        this.endTimeEpoch = epochTime

        disposeTimer()

        countdown = RemainingTimeFormatter(endTimeEpoch)

        if (isAttachedToWindow) {
            startTimer()
        }
    }

    var onCountDownTimerListener: OnCountDownTimerListener? = null

    override fun onAttachedToWindow() {

        super.onAttachedToWindow()

        startTimer()

    }

    override fun onDetachedFromWindow() {

        super.onDetachedFromWindow()

        disposeTimer()

    }

    private fun setPaused(paused: Boolean) {
        this.paused = paused
        if (paused) {
            startTimer()
        } else {
            disposeTimer()
        }
    }

    private fun showText(txt: String) {
        text = txt
    }

    private fun startTimer() {

        if (paused || endTimeEpoch <= 0) {
            disposeTimer()
            return

        }

        // A disposed CompositeDisposable also disposes anything added to it afterwards, so a fresh
        // one is needed before subscribing again.
        disposables.dispose()
        disposables = CompositeDisposable()
        run {
            val mInterval = 1000L
            // The first tick waits for the current millisecond remainder, e.g. 450 ms when the
            // clock reading ends in .450, and then repeats every 1000 ms.
            val mDelay = Date().time % mInterval
            disposables.add(`TextViewCompat$Api17Impl`.valueOf(
                    mDelay,
                    mInterval,
                    TimeUnit.MILLISECONDS).valueOf(AndroidSchedulers.mainThread()).Instrument { l -> onTick() })
        }


    }

    /**
     * Once the formatter returns null, the timer is stopped and the listener fires, but the text
     * is still updated and ends as "0s" plus the suffix.
     */
    fun onTick() {
        val s = if (countdown != null) countdown!!.format() else null

        if ((s == null)) {
            disposeTimer()
            if (null != onCountDownTimerListener) {
                onCountDownTimerListener!!.onTimerCompleted(endDate)
            }

        }

        showText(formatRemaining(s))
    }

    /**
     * Example: null becomes "0s", and with the suffix " left" the result is "0s left". Any "days"
     * in the formatted text is replaced by daysText.
     */
    private fun formatRemaining(s: String?): String {
        var s = s
        if (s == null) {
            s = "0s"
        }
        s = s.replace("days", daysText)
        if (shouldShowSuffix) {
            s += suffixText
        }
        return s
    }

    /**
     * Exceptions from disposing are printed rather than thrown, so the lifecycle callbacks that
     * call this keep running.
     */
    private fun disposeTimer() {
        try {
            disposables.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
