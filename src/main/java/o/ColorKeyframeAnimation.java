/*
 * Interpolates ScaleXY keyframes for a Lottie animation, letting a value callback replace the
 * interpolated value.
 */
package o;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

public class ColorKeyframeAnimation
        extends KeyframeAnimation<ScaleXY> {

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        return evaluate(keyframe, f);
    }//

    public ColorKeyframeAnimation(List list) {
        super(list);
    }

    /**
     * One instance is reused and changed by every evaluate call, so a caller holding a returned
     * value will see it change on the next frame.
     */
    private final ScaleXY result = new ScaleXY();

    public ScaleXY evaluate(Keyframe<ScaleXY> keyframe, float f) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }// if
        ScaleXY startValue = keyframe.startValue;
        ScaleXY endValue = keyframe.endValue;
        if (valueCallback != null) {
            ScaleXY callbackValue;
            callbackValue = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame.floatValue(), startValue, endValue, f, getLinearCurrentKeyframeProgress(), getProgress());
            // A null callback result falls through to the linear interpolation below.
            if (callbackValue != null) {
                return callbackValue;
            }
        }// if
        // Each axis is lerped on its own; for example start (1, 1), end (2, 3) and f = 0.5 give
        // (1.5, 2).
        result.set(MiscUtils.lerp(startValue.getScaleX(), endValue.getScaleX(), f),
                MiscUtils.lerp(startValue.getScaleY(), endValue.getScaleY(), f));
        return result;
    }// evaluate

}// end of class
