/*
 * Watches the spacing of persistent events and completes when the gap between two consecutive ones
 * exceeds the configured duration threshold; the result is then the later event of that pair,
 * copied with copyWith(TRUE).
 */
package com.instabug.apm.webview.webview_trace.flow;


import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurations;
import com.instabug.apm.webview.webview_trace.model.event.TraceEvent;
import kotlin.jvm.internal.Intrinsics;

public final class DurationTraceFlow implements TraceFlow {
    private final WebViewTraceConfigurations configurations;
    private TraceEvent lastEvent;
    private boolean overThreshold;

    public DurationTraceFlow(WebViewTraceConfigurations configurations) {
        Intrinsics.checkNotNullParameter(configurations, "configurations");
        this.configurations = configurations;
    }

    @Override
    public boolean isCompleted() {
        return this.overThreshold;
    }

    @Override
    public boolean accept(TraceEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        TraceEvent traceEvent2 = null;
        if (event.isPersistent()) {
            traceEvent2 = event;
        }
        boolean z = true;
        // Non-persistent events are accepted and neither update lastEvent nor change
        // overThreshold.
        if (traceEvent2 == null) {
            return true;
        }
        TraceEvent traceEvent3 = this.lastEvent;
        if (traceEvent3 == null) {
            this.lastEvent = event;
        } else {
            // Gap between this persistent event and the previous one
            long durationMillisStartingFrom = event.getTimeCapture().getDurationMillisStartingFrom(traceEvent3.getTimeCapture());
            this.lastEvent = event;
            // Only a strictly larger gap counts: with a threshold of 1000, a gap of 1000 accepts
            // while 1500 sets overThreshold and rejects. A later short gap sets it back to false,
            // so completion can be lost again.
            this.overThreshold = durationMillisStartingFrom > this.configurations.getDurationThresholdMillis();
            z = !this.overThreshold;
        }
        return z;
    }

    @Override
    public TraceEvent getResult() {
        TraceEvent traceEvent = this.lastEvent;
        if (traceEvent != null) {
            // Before completion nothing is returned, even when a persistent event has been seen.
            if (!isCompleted()) {
                traceEvent = null;
            }
            if (traceEvent != null) {
                return traceEvent.copyWith(Boolean.TRUE);
            }
        }
        return null;
    }
}
