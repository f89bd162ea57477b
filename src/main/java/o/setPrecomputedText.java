package o;

/**
 * Holds the codec adapter's frame-rendered listener type (media3's
 * {@code MediaCodecAdapter.OnFrameRenderedListener} shape, as o.createStaticLayoutForMeasuringPre23 calls it).
 */
public final class setPrecomputedText {
    private setPrecomputedText() {
    }

    /** Told the presentation time, in microseconds, of each frame the codec rendered. */
    public interface FrameListener {
        void onFrameRendered(long presentationTimeUs);
    }
}
