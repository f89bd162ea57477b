package com.instabug.apm.webview.webview_trace.manager;

import com.instabug.apm.webview.webview_trace.handler.WebViewTraceListener;

/**
 * Turns WebView tracing on or off and attaches or detaches its listeners.
 */
public interface WebViewTraceController {
    void setWebViewsEnabled(boolean enabled);

    void addListener(WebViewTraceListener listener);

    void removeListener(WebViewTraceListener listener);

    void clearListeners();
}
