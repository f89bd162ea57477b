package com.instabug.apm.webview.webview_trace.model.event;

/**
 * A WebView trace event that starts a trace, with the time it started at.
 */
public interface SessionStartEvent {
    boolean isStarted();

    long getTimestamp();

    // The names the trace tracker and aggregator call: the trace id is the time the trace
    // started at, and a started event starts a trace with its vitals.
    default long getUiTraceId() {
        return getTimestamp();
    }

    default boolean shouldStartVitals() {
        return isStarted();
    }
}
