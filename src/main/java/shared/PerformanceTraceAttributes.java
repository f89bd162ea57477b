package shared;

import android.content.res.TypedArray;
import android.os.SystemClock;

import common.PerformanceUtils;

/**
 * Written for the performance-tracking layouts (com.app.dream11.core.performance): the trace that
 * the layout's XML names (PerformanceTrackerViewAttr traceName). The layout starts it on its first
 * draw after each attach; the start goes to the performance log with its time.
 */
public final class PerformanceTraceAttributes {
    private String traceName;

    public void readAttributes(TypedArray attributes) {
        this.traceName = attributes.getString(R.styleable.PerformanceTrackerViewAttr_traceName);
        attributes.recycle();
    }

    public String getTraceName() {
        return traceName;
    }

    public void startTrace() {
        PerformanceUtils.sendPerformanceData("trace_start::" + traceName, String.valueOf(SystemClock.elapsedRealtime()));
    }
}
