package common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.fentavio.storyly.storylylist.StoryGroupItemView2

/** Ends a group row's title-block fade-in: the row no longer holds the finished animator. */
class CoverFadeInListener(private val view: StoryGroupItemView2) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (view.animatorAlpha === animation) view.animatorAlpha = null
    }
}

/** Ends a group row's title-block fade-out (a preview started): the row no longer holds the finished animator. */
class CoverFadeOutListener(private val view: StoryGroupItemView2) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (view.animatorAlpha === animation) view.animatorAlpha = null
    }
}
