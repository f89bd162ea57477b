package common;

import android.graphics.PointF;

import com.airbnb.lottie.value.LottieValueCallback;

/**
 * The value callback as {@code common.PathPositionAnimation} calls it: {@code resolveValue} is
 * Lottie's {@link LottieValueCallback#getValueInternal} of the callback it holds.
 */
public final class AnimationValueCallback {

    private final LottieValueCallback<PointF> callback;

    public AnimationValueCallback(LottieValueCallback<PointF> callback) {
        this.callback = callback;
    }

    public PointF resolveValue(float startFrame, float endFrame, PointF startValue, PointF endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return callback.getValueInternal(startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
                interpolatedKeyframeProgress, overallProgress);
    }
}
