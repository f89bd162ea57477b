package app;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An animatable value given by its keyframes (Lottie's base of animatable values, whose own base class is
 * package-private): static when it has no keyframe or one static keyframe.
 */
public abstract class KeyframesValue<V, O> implements AnimatableValue<V, O> {
    protected final List<Keyframe<V>> keyframes;

    protected KeyframesValue(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }

    @Override
    public String toString() {
        return keyframes.isEmpty() ? "" : "values=" + Arrays.toString(keyframes.toArray());
    }
}
