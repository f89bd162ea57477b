package com.instabug.apm.webview.webview_trace.handler;

import com.instabug.apm.webview.webview_trace.model.event.TraceEvent;

/**
 * Keeps each WebView trace's events while its session runs.
 */
public interface WebViewTraceRepository {
    void addEvent(long sessionId, TraceEvent event);

    void completeSession(long sessionId);

    boolean hasSession(long sessionId);

    boolean isTraceCompleted(long sessionId);
}
