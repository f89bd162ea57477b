/*
 * Adapts a list of PointF keyframes to AnimatableValue and chooses the animation type when one is
 * created: a point animation if the first keyframe is static, otherwise a path animation.
 */
package app;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class AttributesListSource implements AnimatableValue<PointF, PointF> {
    private final List<Keyframe<PointF>> attributes;

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return this.attributes;
    }

    public AttributesListSource(List<Keyframe<PointF>> mediaArtist) {
        this.attributes = mediaArtist;
    }

    @Override
    public boolean isStatic() {
        // Static only with exactly one keyframe that is itself static; an empty list or a longer
        // list is never static.
        return this.attributes.size() == 1 && this.attributes.get(0).isStatic();
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Only the first keyframe decides the animation type, so the list must not be empty or
        // get(0) throws.
        if (this.attributes.get(0).isStatic()) {
            return new PointKeyframeAnimation(this.attributes);
        }
        return new PathKeyframeAnimation(this.attributes);
    }
}
