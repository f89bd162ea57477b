package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Opens Lottie 6.4.0's package-private {@link KeyframeAnimation} to animations outside this package:
 * its constructor is protected here, its package-private abstract {@code getValue(Keyframe, float)}
 * hands straight to {@link #getOpenValue}, and its package-private
 * {@code getLinearCurrentKeyframeProgress} is public. Written for the waiting copy
 * {@code o.ColorKeyframeAnimation} (through its base {@code o.KeyframeAnimation}); the keyframe and
 * progress work stays Lottie's.
 */
public abstract class KeyframeAnimationAccess<T> extends KeyframeAnimation<T> {

    protected KeyframeAnimationAccess(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }

    @Override
    T getValue(Keyframe<T> keyframe, float keyframeProgress) {
        return getOpenValue(keyframe, keyframeProgress);
    }

    protected abstract T getOpenValue(Keyframe<T> keyframe, float keyframeProgress);

    @Override
    public float getLinearCurrentKeyframeProgress() {
        return super.getLinearCurrentKeyframeProgress();
    }
}
