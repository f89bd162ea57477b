package o;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import app.KeyframesValue;

/**
 * Each createAnimation call builds a new IntegerKeyframeAnimation over the same keyframes list.
 */
public class IntValueSource extends KeyframesValue<Integer, Integer> {
    public IntValueSource(List<Keyframe<Integer>> list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation(this.keyframes);
    }
}
