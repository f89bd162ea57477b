package com.instabug.apm.webview.webview_trace.flow;

import com.instabug.apm.webview.webview_trace.model.event.TraceEvent;

/**
 * One step of a WebView trace: it accepts or rejects each event, tells when it is completed, and
 * may hand back a follow-up event as its result. The default methods are the names the
 * aggregator uses for the same steps (a flow is active until it is completed).
 */
public interface TraceFlow {
    boolean isCompleted();

    boolean accept(TraceEvent event);

    TraceEvent getResult();

    // The names WebViewTraceAggregator calls.
    default boolean shouldProcess(TraceEvent event) {
        return accept(event);
    }

    default TraceEvent getOutput() {
        return getResult();
    }

    default boolean isActive() {
        return !isCompleted();
    }
}
