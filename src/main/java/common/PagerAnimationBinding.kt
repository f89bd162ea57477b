package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.app.dream11.BR
import com.app.dream11Pro.R

/**
 * The views of layout pager_animation. Its one variable, pagerAnimationVM, puts the view model's
 * image on the indicator.
 */
class PagerAnimationBinding private constructor(val root: View) {
    val animationView: LottieAnimationView = root.findViewById(R.id.animationView)
    val loginPageSelector: ViewPager = root.findViewById(R.id.loginPageSelector)
    val pagerIndicator: ImageView = root.findViewById(R.id.pagerIndicator)
    var pagerAnimationVM: PagerAnimationViewModel? = null
        private set

    fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.pagerAnimationVM) return false
        pagerAnimationVM = value as PagerAnimationViewModel?
        pagerAnimationVM?.let { pagerIndicator.setImageResource(it.indicatorImage) }
        return true
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PagerAnimationBinding {
            val root = inflater.inflate(R.layout.pager_animation, parent, false)
            if (attachToParent) parent?.addView(root)
            return PagerAnimationBinding(root)
        }
    }
}
