package common;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAccess;
import com.airbnb.lottie.value.Keyframe;

/**
 * The path keyframe that {@code common.PathPositionAnimation} names: a point keyframe whose path
 * Lottie's {@link PathKeyframe} builds (read through {@link PathKeyframeAccess}).
 */
public class PathFrame extends AnimationFrame<PointF> {

    private final PathKeyframe pathKeyframe;

    public PathFrame(LottieComposition composition, Keyframe<PointF> pointKeyframe) {
        super(composition, pointKeyframe.startValue, pointKeyframe.endValue, pointKeyframe.interpolator,
                pointKeyframe.xInterpolator, pointKeyframe.yInterpolator, pointKeyframe.startFrame,
                pointKeyframe.endFrame);
        pathKeyframe = new PathKeyframe(composition, pointKeyframe);
    }

    public Path getPath() {
        return PathKeyframeAccess.getPath(pathKeyframe);
    }
}
