package com.instabug.apm.webview.vital;

/**
 * Receives the web vitals measured in a WebView: cumulative layout shift, first input delay and
 * largest contentful paint.
 */
public interface WebViewVitalsListener {
    void onCls(double value);

    void onFid(double millis);

    void onLCP(double millis);
}
