package o;

/**
 * Holds the codec adapter's frame-rendered listener types (media3's
 * {@code MediaCodecAdapter.OnFrameRenderedListener} shape, as o.createStaticLayoutForMeasuringPre23 and
 * o.FrameRenderListener call it).
 */
public final class setPrecomputedText {
    private setPrecomputedText() {
    }

    /** Told the presentation time, in microseconds, of each frame the codec rendered. */
    public interface FrameListener {
        void onFrameRendered(long presentationTimeUs);
    }

    /** The same listener shape under the name o.FrameRenderListener holds it by. */
    public interface _2 {
        void onFrameRendered(long presentationTimeUs);
    }
}
