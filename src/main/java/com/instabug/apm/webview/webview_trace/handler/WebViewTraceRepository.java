package com.instabug.apm.webview.webview_trace.handler;

import com.instabug.apm.webview.webview_trace.model.event.TraceEvent;
import com.instabug.apm.webview.webview_trace.model.event.WebViewEvent;

/**
 * Keeps each WebView trace's events while its session runs.
 */
public interface WebViewTraceRepository {
    void addEvent(long sessionId, TraceEvent event);

    void completeSession(long sessionId);

    boolean hasSession(long sessionId);

    boolean isTraceCompleted(long sessionId);

    // The served SDK's own repository class implements this interface too, by the SDK's member
    // names; these keep the SDK's calls resolving. The tree's implementers don't answer them.

    default void handleEvent(long uiTraceId, WebViewEvent event) {
        throw new UnsupportedOperationException("handleEvent");
    }

    default void onUiTraceEnded(long uiTraceId) {
        throw new UnsupportedOperationException("onUiTraceEnded");
    }

    default boolean isWebViewSizeResolved(long uiTraceId) {
        throw new UnsupportedOperationException("isWebViewSizeResolved");
    }

    default boolean shouldCollectVitals(long uiTraceId) {
        throw new UnsupportedOperationException("shouldCollectVitals");
    }
}
