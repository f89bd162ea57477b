package app;

import android.graphics.PointF;

import java.util.List;

/**
 * Keyframes of points, animated by a point keyframe animation.
 */
public class PointFAttributesList extends KeyframesValue<PointF, PointF> {
    public PointFAttributesList(List<Keyframe<PointF>> mediaArtist) {
        super(mediaArtist);
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation(keyframes);
    }
}
