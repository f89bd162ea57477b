package o;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import app.KeyframesValue;

/**
 * Each createAnimation call builds a new FloatKeyframeAnimation over the same keyframes list.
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
