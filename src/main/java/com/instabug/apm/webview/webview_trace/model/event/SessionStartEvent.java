package com.instabug.apm.webview.webview_trace.model.event;

/**
 * A WebView trace event that starts a trace, with the time it started at.
 */
public interface SessionStartEvent {
    boolean isStarted();

    long getTimestamp();
}
