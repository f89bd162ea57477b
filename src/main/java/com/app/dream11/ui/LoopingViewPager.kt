package com.app.dream11.ui

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A view pager over the promotion pages that, with auto-scroll on, moves to the next page every
 * interval and wraps from the last page to the first; the callback hears each selected page.
 */
class LoopingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var autoScroll = false
    private var interval = 0L
    private var callback: PageListener? = null

    /** The number of real pages: the adapter's count. */
    val realCount: Int
        get() = adapter?.count ?: 0

    private val scroller = object : Runnable {
        override fun run() {
            if (realCount > 0) {
                setCurrentItem((currentItem + 1) % realCount, true)
            }
            postDelayed(this, interval)
        }
    }

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                callback?.onPageSelected(position)
            }
        })
    }

    fun setAutoScroll(autoScroll: Boolean) {
        this.autoScroll = autoScroll
    }

    fun setAutoScrollTimeInterval(interval: Long) {
        this.interval = interval
    }

    fun setCallback(callback: PageListener) {
        this.callback = callback
    }

    /** Starts auto-scrolling from the current page when auto-scroll is on. */
    fun start() {
        removeCallbacks(scroller)
        if (autoScroll && interval > 0) {
            postDelayed(scroller, interval)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(scroller)
        super.onDetachedFromWindow()
    }

    interface PageListener {
        fun onPageSelected(position: Int)
    }
}
