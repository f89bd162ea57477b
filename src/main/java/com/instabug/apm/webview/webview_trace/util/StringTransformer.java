package com.instabug.apm.webview.webview_trace.util;

/**
 * Turns one string into another (a URL into its normalised form).
 */
public interface StringTransformer {
    String invoke(String value);
}
