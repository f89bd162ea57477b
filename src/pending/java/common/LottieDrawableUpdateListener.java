/*
 * Animator update listener bound to one LottieDrawable; on every animation frame it calls the
 * drawable's getFloatValues and ignores the returned value.
 */
package common;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieDrawable;

public final class LottieDrawableUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LottieDrawable drawable;

    public LottieDrawableUpdateListener(LottieDrawable lottieDrawable) {
        drawable = lottieDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        drawable.getFloatValues();
    }
}
