package com.instabug.apm.webview.webview_trace.flow;

import com.instabug.apm.webview.webview_trace.model.event.TraceEvent;

/**
 * One step of a WebView trace: it accepts or rejects each event, tells when it is completed, and
 * may hand back a follow-up event as its result.
 */
public interface TraceFlow {
    boolean isCompleted();

    boolean accept(TraceEvent event);

    TraceEvent getResult();
}
