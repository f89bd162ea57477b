package o;

import com.airbnb.lottie.model.DocumentData;

/**
 * Reuses one FrameInfo and one DocumentData across calls, so each returned object is overwritten
 * by the next call.
 */
class DocumentKeyframeAnimation$1 extends ValueCallback {
    final FrameInfo capturedInfo;
    final ValueCallback capturedVolume;
    final DocumentData capturedData;

    DocumentKeyframeAnimation$1(FrameInfo info, ValueCallback volume, DocumentData data) {
        super();
        capturedInfo = info;
        capturedVolume = volume;
        capturedData = data;
    }// DocumentKeyframeAnimation$1

    @Override
    public Object getValue(final FrameInfo frameInfo) {
        return evaluate(frameInfo);
    }// getValue

    public DocumentData evaluate(final FrameInfo<DocumentData> frameInfo) {
        capturedInfo.set(frameInfo.getStartFrame(), frameInfo.getEndFrame(), frameInfo.getStartValue().ah$b, frameInfo.getEndValue().ah$b, frameInfo.getLinearKeyframeProgress(), frameInfo.getInterpolatedKeyframeProgress(), frameInfo.getOverallProgress());
        final String s = (String) capturedVolume.getValue(capturedInfo);
        DocumentData DocumentData;
        // Styling comes from the end keyframe only at interpolated progress exactly 1, otherwise
        // from the start one.
        if (frameInfo.getInterpolatedKeyframeProgress() == 1.0f) {
            DocumentData = (DocumentData) frameInfo.getEndValue();
        } else {
            DocumentData = (DocumentData) frameInfo.getStartValue();
        }
        // Only the text comes from the callback; every other field is copied from the chosen
        // keyframe.
        capturedData.valueOf(s, DocumentData.CampaignStorageManager$storage$2, DocumentData.toString, DocumentData.InstrumentAction, DocumentData.BuildConfig, DocumentData.values, DocumentData.Instrument, DocumentData.invoke, DocumentData.ah$a, DocumentData.getInfo, DocumentData.ag$a, DocumentData.$values, DocumentData.valueOf);
        return capturedData;
    }// evaluate

}// DocumentKeyframeAnimation$1
