/*
 * Keeps a Lottie animation's progress in step with a ViewPager of identical intro pages and can
 * advance the pager by itself with fake drags. The animation timeline is split into one move span
 * and one play span per page transition, and pagePosition maps a page index to the progress where
 * that page rests. While a scroll is under way, the page-change listener sets progress directly
 * and fades the indicator on the first page. When scrolling goes idle, animateProgress plays
 * forward to the selected page's resting point. start attaches the listener and schedules
 * auto-scroll; release removes the posted runnables, the listener and both animators.
 */
package o

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.app.dream11Pro.R
import kotlin.math.roundToLong

class PagerAnimationController(
    animationView: LottieAnimationView,
    viewPager: ViewPager,
    animationIndicator: ImageView?,
    pagerAnimationListener: PagerAnimationListener,
    pagerAnimationData: PagerAnimationData
) {
    interface PagerAnimationListener {
        fun onPositionChanged(position: Int)
    }

    /**
     * moveFrames is the frame span tied to a page slide and animFrames the span played once a page
     * settles; autoPlayDuration is the time given to play animFrames, and both delays are in
     * milliseconds.
     */
    data class PagerAnimationData(
        val moveFrames: Float,
        val animFrames: Float,
        val pageCount: Int,
        val autoScrollDelay: Long = 5000L,
        val autoPlayDuration: Long = 750L,
        val shouldAnimAutoScroll: Boolean = true
    )

    /**
     * Every position inflates the same layout, and the inflated view itself serves as the page
     * key.
     */
    class IntroPagerAdapter(private val context: Context, private val count: Int) : PagerAdapter() {
        override fun getCount(): Int = count

        /**
         * Identity check, because instantiateItem returns the view as its key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = `object` === view

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.item_intro, collection, false)
            collection.addView(view)
            return view
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }
    }

    val lottieView = animationView
    val viewPager = viewPager
    var pageIndicator = animationIndicator
        private set
    val listener = pagerAnimationListener
    val pagerAnimationData = pagerAnimationData

    private val pageCount = pagerAnimationData.pageCount
    private val baseFrames = 0f
    private val moveFrames = pagerAnimationData.moveFrames
    private val animFrames = pagerAnimationData.animFrames
    /**
     * With baseFrames zero this is (pageCount - 1) * (moveFrames + animFrames); for example, 3
     * pages, 30 move and 60 anim frames give 180.
     */
    private val cycleFrames = (pageCount - 1) * (moveFrames + animFrames) + pageCount * baseFrames
    private val gapFraction = baseFrames / cycleFrames
    val moveFraction = moveFrames / cycleFrames
    val pageFraction = animFrames / cycleFrames
    val autoPlayDuration = pagerAnimationData.autoPlayDuration

    /**
     * With the defaults and animFrames 60, 750 / 60 gives 12.5 ms per frame.
     */
    private val msPerFrame = autoPlayDuration.toFloat() / (animFrames + baseFrames)
    private val durationMs = 500L
    val autoScrollDelay = pagerAnimationData.autoScrollDelay

    val autoScrollRunnable = Runnable { forwardStep(this) }

    val pageOffsetPx = DisplayUtils.getPageOffsetFor(viewPager.context)

    private var progressAnimator: ValueAnimator? = null
    private var fakeDragAnimator: ValueAnimator? = null

    /**
     * With gapFraction zero this is position * (pageFraction + moveFraction); with the 180-frame
     * example, page 1 rests at 0.5 and page 2 at 1.0.
     */
    fun pagePosition(position: Int) = position * (pageFraction + moveFraction) + (position + 1) * gapFraction

    fun animateProgress(from: Float, to: Float) {
        // Never starts behind the current progress, so the animation cannot jump backwards from
        // where a scroll left it.
        val adjustedFrom = if (from < lottieView.progress) lottieView.progress else from
        progressAnimator?.cancel()
        // Duration comes from the unadjusted from, so a raised start keeps the duration of the
        // full span.
        progressAnimator = ValueAnimator.ofFloat(adjustedFrom, to).setDuration(durationFor(from, to))
        progressAnimator?.addUpdateListener(updateListener())
        progressAnimator?.start()
    }

    private fun durationFor(from: Float, to: Float): Long {
        val absNumFrames = if (from > to) (from - to) else (to - from)
        // Converts the progress span back to frames and then to milliseconds; going from 0 to 0.5
        // in the 180-frame example takes 180 * 0.5 * 12.5 = 1125 ms.
        return (cycleFrames * absNumFrames * msPerFrame).roundToLong()
    }

    private fun updateListener(): ValueAnimator.AnimatorUpdateListener =
        ValueAnimator.AnimatorUpdateListener { animation ->
            onProgressUpdate(
                this@PagerAnimationController,
                animation
            )
        }

    private fun onProgressUpdate(controller: PagerAnimationController, animation: ValueAnimator) {
        with(controller.lottieView) {
            progress = animation.animatedValue as Float
        }
    }

    private fun startFakeDrag(forward: Boolean) {
        fakeDragAnimator?.cancel()

        val pageWidth = viewPager.width
        // Drags one page width less the leading padding, which is enough for ViewPager to settle
        // on the next page.
        val padding = if (forward) viewPager.paddingLeft else viewPager.paddingRight
        val endValue = pageWidth - padding

        fakeDragAnimator = ValueAnimator.ofInt(0, endValue).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Only ends a drag that is still active, since the user or release may already
                    // have stopped it.
                    if (viewPager.isFakeDragging) {
                        try {
                            viewPager.endFakeDrag()
                        } catch (ex: Exception) {
                            ErrorLogger.logError(ex)
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (viewPager.isFakeDragging) {
                        try {
                            viewPager.endFakeDrag()
                        } catch (ex: Exception) {
                            ErrorLogger.logError(ex)
                        }
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            interpolator = AccelerateInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                // Each animator gets its own listener, so lastValue restarts at 0 for every drag.
                private var lastValue = 0
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val dragValue = (animation.animatedValue as Int)
                    // Moving toward the next page needs a negative drag, so forward deltas are
                    // negated.
                    val delta = (dragValue - lastValue) * (if (forward) -1 else 1)
                    lastValue = dragValue
                    try {
                        viewPager.fakeDragBy(delta.toFloat())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            // Forward drags take 500 ms; the other direction also waits autoPlayDuration.
            duration = durationMs + (if (forward) 0L else autoPlayDuration)
        }

        // The fake drag must begin before the animator starts, because every update calls
        // fakeDragBy.
        viewPager.beginFakeDrag()
        fakeDragAnimator?.start()
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            var hasOffset = false
            var offsetPerc = positionOffset
            var targetFrame = 0f

            // At zero offset the page is at rest and progress is left to animateProgress.
            if (positionOffset > 0) {
                targetFrame = pagePosition(position) + moveFraction * positionOffset
                // Progress past the move target means the settled page's animation has already
                // played, so the play span is scaled in as well; at page 0 with offset 0.5, the
                // target 1/12 becomes 1/12 + 1/6 = 0.25.
                if (lottieView.progress > targetFrame) {
                    targetFrame += pageFraction * positionOffset
                    hasOffset = true
                }
                lottieView.progress = targetFrame
            }

            pageIndicator?.apply {
                when {
                    // The indicator belongs to the first page only, so later pages keep it hidden
                    // and shifted left.
                    position > 0 -> {
                        alpha = 0f
                        translationX = -1f * pageOffsetPx
                    }
                    else -> {
                        if (hasOffset) {
                            // Measures how far the move span has gone, capped at 1; a target of
                            // 0.25 against a move fraction of 1/6 gives 1, fully hidden.
                            offsetPerc = if (targetFrame > moveFraction) 1f else targetFrame / moveFraction
                        }
                        alpha = 1 - offsetPerc
                        translationX = -1f * offsetPerc * pageOffsetPx
                    }
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // On idle, plays on to the current page's resting point; during any drag or settle the
            // running animation is cancelled, so the scroll owns progress.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                val position = pagePosition(viewPager.currentItem)
                animateProgress(lottieView.progress, position)
            } else {
                progressAnimator?.cancel()
            }
        }

        override fun onPageSelected(position: Int) {
            listener.onPositionChanged(position)

            // Dropping the pending runnable first leaves only one auto-scroll queued, timed from
            // the latest selection.
            viewPager.removeCallbacks(autoScrollRunnable)
            if (pagerAnimationData.shouldAnimAutoScroll) {
                viewPager.postDelayed(autoScrollRunnable, autoScrollDelay + autoPlayDuration)
            }
        }
    }

    init {
        // Lottie loads the animation's image assets from this assets folder.
        lottieView.setImageAssetsFolder("images")

        viewPager.adapter = IntroPagerAdapter(viewPager.context, pageCount)
    }

    fun release() {
        viewPager.removeCallbacks(autoScrollRunnable)
        viewPager.removeCallbacks(firstStepRunnable)
        viewPager.removeOnPageChangeListener(pageChangeListener)
        // Listeners are removed before the cancel below, so cancelling runs no endFakeDrag
        // callback.
        fakeDragAnimator?.removeAllListeners()
        fakeDragAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        fakeDragAnimator?.cancel()
        fakeDragAnimator = null
    }

    fun start() {
        // gapFraction is zero here, so this is a zero-length animation to progress 0, or it holds
        // the current progress if that is higher.
        animateProgress(0f, gapFraction)
        viewPager.addOnPageChangeListener(pageChangeListener)

        // Square away initial conditions
        if (viewPager.currentItem == 0) listener.onPositionChanged(0)
        // Jumps without smooth scrolling; the check above reports page 0 when it is already
        // current.
        viewPager.setCurrentItem(0, false)
        pageIndicator?.alpha = 1f

        if (pagerAnimationData.shouldAnimAutoScroll) {
            postForwardStep()
        }
    }

    companion object {
        private fun forwardStep(controller: PagerAnimationController) {
            // Advances only while a later page exists, so auto-scroll stops on the last page.
            if (controller.viewPager.currentItem < controller.pageCount - 1) {
                controller.startFakeDrag(true)
            }
        }

        private fun backwardStep(controller: PagerAnimationController) {
            // Drags toward the next page only if the pager is still on page 0 when the first
            // delayed step runs.
            if (controller.viewPager.currentItem == 0) {
                controller.startFakeDrag(true)
            }
        }
    }

    /**
     * Posted once by start; after that, each page selection schedules autoScrollRunnable instead.
     */
    private val firstStepRunnable = Runnable { backwardStep(this) }

    private fun postForwardStep() {
        // The first step waits half the usual delay, 2500 ms with the defaults.
        viewPager.postDelayed(firstStepRunnable, autoScrollDelay / 2)
    }
}
