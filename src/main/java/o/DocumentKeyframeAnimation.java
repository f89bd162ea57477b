/*
 * Text document keyframe animation that steps between keyframes instead of blending, with an
 * optional callback override and a way to supply only the text.
 */
package o;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class DocumentKeyframeAnimation
        extends KeyframeAnimation<DocumentData> {

    @Override
    Object getValue(Keyframe keyframe, float f) {
        return evaluate(keyframe, f);
    }

    public DocumentKeyframeAnimation(List list) {
        super(list);
    }// DocumentKeyframeAnimation

    DocumentData evaluate(final Keyframe<DocumentData> keyframe, final float number) {
        if (valueCallback != null) {
            // A missing end frame becomes Float.MAX_VALUE and a missing end value becomes the
            // start value, so the callback never gets a null end.
            return valueCallback.getValueInternal(keyframe.startFrame,
                    keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame.floatValue(),
                    keyframe.startValue,
                    (keyframe.endValue == null ? keyframe.startValue : keyframe.endValue),
                    number, getInterpolatedCurrentKeyframeProgress(), getProgress());
        }
        // The end document is used only at progress exactly 1.0 and only when it exists; every
        // earlier point shows the start document.
        if (number == 1.0f && keyframe.endValue != null) {
            return keyframe.endValue;
        }
        return keyframe.startValue;
    }// evaluate

    public void setStringValueCallback(final LottieValueCallback<String> callback) {
        // Wraps the string callback so it can be installed as the DocumentData value callback.
        super.setValueCallback(new DocumentKeyframeAnimation$1(new LottieFrameInfo(), callback, new DocumentData()));
    }// setStringValueCallback
}// end of class
