package common

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView

/**
 * The intro pager's animation as the pager view drives it: o.PagerAnimationController does the
 * work; play starts it, stop releases it (a later play starts it again).
 */
class PagerAnimationController(
    animationView: LottieAnimationView,
    pager: ViewPager,
    pagerIndicator: ImageView?,
    pageSelectionListener: PageSelectionListener,
    config: Config
) {
    interface PageSelectionListener {
        fun onPageSelected(index: Int)
    }

    /** Frames of the move between pages and of each page's own animation, and the page count. */
    data class Config(val moveFrames: Float, val animFrames: Float, val pageCount: Int)

    private val controller = o.PagerAnimationController(
        animationView,
        pager,
        pagerIndicator,
        object : o.PagerAnimationController.PagerAnimationListener {
            override fun onPositionChanged(position: Int) {
                pageSelectionListener.onPageSelected(position)
            }
        },
        o.PagerAnimationController.PagerAnimationData(config.moveFrames, config.animFrames, config.pageCount)
    )

    fun play() {
        controller.start()
    }

    fun stop() {
        controller.release()
    }
}
