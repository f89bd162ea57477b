package o;

import com.airbnb.lottie.animation.keyframe.KeyframeAnimationAccess;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * The animation base that {@code o.ColorKeyframeAnimation} names: Lottie's package-private
 * {@code com.airbnb.lottie.animation.keyframe.KeyframeAnimation}, reached through
 * {@link KeyframeAnimationAccess}, with the per-keyframe {@code getValue} package-private in this
 * package as the copies here declare it (their raw {@code Object getValue} could not override
 * Lottie's own).
 */
public abstract class KeyframeAnimation<T> extends KeyframeAnimationAccess<T> {

    public KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final T getOpenValue(Keyframe<T> keyframe, float keyframeProgress) {
        return (T) getValue(keyframe, keyframeProgress);
    }

    abstract Object getValue(Keyframe keyframe, float keyframeProgress);
}
