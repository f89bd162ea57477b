package o;

/**
 * The codec adapter's side of a frame-rendered callback: o.createStaticLayoutForMeasuringPre23 hands each rendered
 * frame's presentation time here.
 */
public final class getTextViewField {
    private getTextViewField() {
    }

    /** Passes the presentation time (microseconds) on to the listener. */
    public static void notifyFrameRendered(setPrecomputedText.FrameListener listener, long presentationTimeUs) {
        listener.onFrameRendered(presentationTimeUs);
    }
}
