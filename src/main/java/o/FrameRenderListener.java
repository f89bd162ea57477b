/*
 * Adapts MediaCodec's frame-rendered callback by passing each rendered frame's presentation time,
 * together with the stored callback, to a static handler on getTextMetricsParamsCompat.
 */
package o;

import android.media.MediaCodec;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public final getTextMetricsParamsCompat owner;
    public final setPrecomputedText._2 callback;

    public FrameRenderListener(getTextMetricsParamsCompat owner, setPrecomputedText._2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUsMs, long nanoTime) {
        // Only the presentation time reaches the handler; the codec and the render nanoTime are
        // not passed on.
        getTextMetricsParamsCompat.access$7000(this.callback, presentationTimeUsMs);
    }
}
