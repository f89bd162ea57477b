package common

import androidx.annotation.DrawableRes
import com.app.dream11.ui.databinding.RxObservableField

/**
 * The intro pager's state: the indicator image, the Lottie file, the animation's frames, whether
 * it plays (isActive, off at first) and who hears of page selections.
 */
class PagerAnimationViewModel(
    @DrawableRes val indicatorImage: Int,
    val pageListener: PageListener?,
    val animationFileName: String,
    val config: PagerAnimationController.Config
) {
    interface PageListener {
        fun onPageSelected(index: Int)
    }

    val isActive: RxObservableField<Boolean> = RxObservableField(false)
}
