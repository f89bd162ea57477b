package com.instabug.apm.webview.webview_trace.model;

/**
 * The web vitals a WebView trace keeps (the served SDK's {@code WebViewVitalKt.getVitalEvents}
 * under the name the tree calls).
 */
public final class WebViewVitals {
    private WebViewVitals() {
    }

    public static String[] getSupportedKeys() {
        return WebViewVitalKt.getVitalEvents();
    }
}
