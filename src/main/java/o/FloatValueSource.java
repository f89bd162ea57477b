package o;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import app.KeyframesValue;

/**
 * Each createProvider call builds a new FloatValueProvider over the same entries list.
 */
public class FloatValueSource extends KeyframesValue<Float, Float> {
    public FloatValueSource(List<Keyframe<Float>> list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(this.keyframes);
    }
}
