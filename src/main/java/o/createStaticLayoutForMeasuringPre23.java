/*
 * Bridges MediaCodec frame-rendered callbacks to a frame listener through the static notifier on
 * getTextViewField, passing along only the presentation time.
 */
package o;

import android.media.MediaCodec;

public final class createStaticLayoutForMeasuringPre23 implements MediaCodec.OnFrameRenderedListener {

    public final getTextViewField owner;

    public final setPrecomputedText.FrameListener listener;

    public createStaticLayoutForMeasuringPre23(getTextViewField owner, setPrecomputedText.FrameListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        // The codec, nanoTime and owner are not used here; only the listener and the presentation
        // time are forwarded.
        getTextViewField.notifyFrameRendered(this.listener, presentationTimeUs);
    }
}
