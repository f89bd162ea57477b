package common;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.KeyframeAnimationAccess;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * The point animation base that {@code common.PathPositionAnimation} extends: Lottie's
 * package-private {@code KeyframeAnimation<PointF>} through {@link KeyframeAnimationAccess}. The
 * per-keyframe value is the subclass's {@code valueAt}; {@code getLinearProgress} and
 * {@code getOverallProgress} are Lottie's {@code getLinearCurrentKeyframeProgress} and
 * {@code getProgress}; {@code valueCallback} holds the callback Lottie is given in
 * {@link #setValueCallback}.
 */
public abstract class KeyframeValueAnimation extends KeyframeAnimationAccess<PointF> {

    protected AnimationValueCallback valueCallback;

    @SuppressWarnings("unchecked")
    public KeyframeValueAnimation(List frames) {
        super(frames);
    }

    public abstract Object valueAt(AnimationFrame frame, float progress);

    @Override
    protected final PointF getOpenValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        return (PointF) valueAt((AnimationFrame) keyframe, keyframeProgress);
    }

    public float getLinearProgress() {
        return getLinearCurrentKeyframeProgress();
    }

    public float getOverallProgress() {
        return getProgress();
    }

    @Override
    public void setValueCallback(LottieValueCallback<PointF> callback) {
        super.setValueCallback(callback);
        valueCallback = callback == null ? null : new AnimationValueCallback(callback);
    }
}
