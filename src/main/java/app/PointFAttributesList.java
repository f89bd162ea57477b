/*
 * Holds PointF keyframes through KeyframesValue and, whatever they contain, builds a
 * PointKeyframeAnimation over the inherited keyframes each time createAnimation is called.
 */
package app;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PointFAttributesList extends KeyframesValue<PointF, PointF> {
    public PointFAttributesList(List<Keyframe<PointF>> mediaArtist) {
        super(mediaArtist);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation(keyframes);
    }
}
