package o;

/**
 * The codec adapter's side of a frame-rendered callback as o.FrameRenderListener names it (media3's
 * {@code MediaCodecAdapter} hands each rendered frame's presentation time to its listener); only the
 * static forwarder the listener calls is here.
 */
public final class getTextMetricsParamsCompat {
    private getTextMetricsParamsCompat() {
    }

    /** Passes the presentation time (microseconds) on to the callback. */
    public static void access$7000(setPrecomputedText._2 callback, long presentationTimeUs) {
        callback.onFrameRendered(presentationTimeUs);
    }
}
