/*
 * Animates a point along a keyframe's Path by reading the position at progress times path length.
 * Each frame's path is measured only when that frame first comes up. A value callback, when set
 * and returning non-null, overrides the path. Progress outside 0 to 1 extrapolates along the end
 * tangent.
 */
package common;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathPositionAnimation extends KeyframeValueAnimation {
    private PathFrame lastPathFrame;
    private final PathMeasure pathMeasure = new PathMeasure();
    private final PointF tempPoint = new PointF();
    private final float[] tempPos = new float[2];
    private final float[] tempTan = new float[2];

    @Override
    public Object valueAt(AnimationFrame frame, float progress) {
        return getValue(frame, progress);
    }

    public PathPositionAnimation(List list) {
        super(list);
    }

    public PointF getValue(AnimationFrame<PointF> frame, float progress) {
        PathFrame pathFrame = (PathFrame) frame;
        Path path = pathFrame.getPath();
        // Frames with no path hold their start value.
        if (path == null) {
            return frame.startValue;
        }
        if (valueCallback != null) {
            PointF callbackValue = valueCallback.resolveValue(pathFrame.startFrame, pathFrame.endFrame.floatValue(), pathFrame.startValue, pathFrame.endValue, getLinearProgress(), progress, getOverallProgress());
            if (callbackValue != null) {
                return callbackValue;
            }
        }
        // Reset only on a frame change; consecutive calls on one frame reuse the measured path.
        if (this.lastPathFrame != pathFrame) {
            this.pathMeasure.setPath(path, false);
            this.lastPathFrame = pathFrame;
        }
        float length = this.pathMeasure.getLength();
        // Example: length 100, progress 1.2 gives distance 120; getPosTan clamps to the end point,
        // then the branch below moves it 20 units along the end tangent.
        float distance = progress * length;
        this.pathMeasure.getPosTan(distance, this.tempPos, this.tempTan);
        this.tempPoint.set(this.tempPos[0], this.tempPos[1]);
        // Outside the path, extend along the tangent at its end
        if (distance < 0.0f) {
            PointF pointF = this.tempPoint;
            float[] tangent = this.tempTan;
            pointF.offset(tangent[0] * distance, tangent[1] * distance);
        } else if (distance > length) {
            PointF pointF2 = this.tempPoint;
            float[] tangent2 = this.tempTan;
            pointF2.offset(tangent2[0] * (distance - length), tangent2[1] * (distance - length));
        }
        // The same PointF is reused across calls, so callers must copy it to keep a value.
        return this.tempPoint;
    }
}
