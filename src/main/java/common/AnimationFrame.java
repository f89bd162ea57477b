package common;

import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

/**
 * The keyframe type that {@code common.PathPositionAnimation} names: Lottie's own
 * {@link Keyframe} (its {@code startValue}, {@code endValue}, {@code startFrame}, {@code endFrame}).
 */
public class AnimationFrame<T> extends Keyframe<T> {

    public AnimationFrame(LottieComposition composition, T startValue, T endValue, Interpolator interpolator,
            float startFrame, Float endFrame) {
        super(composition, startValue, endValue, interpolator, startFrame, endFrame);
    }

    protected AnimationFrame(LottieComposition composition, T startValue, T endValue, Interpolator interpolator,
            Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        super(composition, startValue, endValue, interpolator, xInterpolator, yInterpolator, startFrame, endFrame);
    }
}
