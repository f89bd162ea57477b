/*
 * Adapts a String value callback to a DocumentData callback: it passes the callback the start and
 * end texts of the current frame, then copies one keyframe's styling into a reused DocumentData
 * with the returned text.
 */
package o;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

class DocumentKeyframeAnimation$1 extends LottieValueCallback {
    /**
     * Created once per adapter and refilled on each evaluate, so each returned DocumentData is
     * overwritten by the next frame.
     */
    final LottieFrameInfo capturedInfo;
    final LottieValueCallback capturedVolume;
    final DocumentData capturedData;

    DocumentKeyframeAnimation$1(LottieFrameInfo info, LottieValueCallback volume, DocumentData data) {
        super();
        capturedInfo = info;
        capturedVolume = volume;
        capturedData = data;
    }// DocumentKeyframeAnimation$1

    @Override
    public Object getValue(final LottieFrameInfo frameInfo) {
        return evaluate(frameInfo);
    }// getValue

    public DocumentData evaluate(final LottieFrameInfo<DocumentData> frameInfo) {
        capturedInfo.set(frameInfo.getStartFrame(), frameInfo.getEndFrame(), frameInfo.getStartValue().text, frameInfo.getEndValue().text, frameInfo.getLinearKeyframeProgress(), frameInfo.getInterpolatedKeyframeProgress(), frameInfo.getOverallProgress());
        final String s = (String) capturedVolume.getValue(capturedInfo);
        DocumentData DocumentData;
        // Styling is never blended; the end keyframe is used only at interpolated progress exactly
        // 1.0, and the start keyframe otherwise.
        if (frameInfo.getInterpolatedKeyframeProgress() == 1.0f) {
            DocumentData = frameInfo.getEndValue();
        } else {
            DocumentData = frameInfo.getStartValue();
        }
        // Only the text comes from the string callback; font, size, colors, stroke and box all
        // come from the chosen keyframe.
        capturedData.set(s, DocumentData.fontName, DocumentData.size, DocumentData.justification, DocumentData.tracking, DocumentData.lineHeight, DocumentData.baselineShift, DocumentData.color, DocumentData.strokeColor, DocumentData.strokeWidth, DocumentData.strokeOverFill, DocumentData.boxPosition, DocumentData.boxSize);
        return capturedData;
    }// evaluate

}// DocumentKeyframeAnimation$1
