package common;

import android.content.res.TypedArray;

/**
 * Written for com.app.dream11.core.performance.D11FrameLayoutTracker: the render trace its XML
 * names, under this package's names; shared.PerformanceTraceAttributes holds and starts it.
 */
public final class RenderTracker {
    private final shared.PerformanceTraceAttributes attributes = new shared.PerformanceTraceAttributes();

    public void readAttributes(TypedArray typedArray) {
        attributes.readAttributes(typedArray);
    }

    public String getLabel() {
        return attributes.getTraceName();
    }

    public void trackRender() {
        attributes.startTrace();
    }
}
