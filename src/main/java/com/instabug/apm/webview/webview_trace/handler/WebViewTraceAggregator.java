/*
 * Builds one WebViewTraceModel from a stream of trace events. Each event is checked first by the
 * flows TraceFlow. Only accepted events can create the model, and only a SessionStartEvent does so
 * while none exists; accepted events then update it. Whatever the flow outputs is returned to the
 * caller either way, so the caller can feed it back in. The URL and full-screen value follow a
 * first-value-wins rule, and vitals keep the latest value per name. Completion and vitals-flow
 * activity are read through isTraceComplete and isVitalsFlowActive.
 */
package com.instabug.apm.webview.webview_trace.handler;

import com.instabug.apm.webview.webview_trace.flow.TraceFlow;
import com.instabug.apm.webview.webview_trace.model.WebViewTraceModel;
import com.instabug.apm.webview.webview_trace.model.event.NamedTraceEvent;
import com.instabug.apm.webview.webview_trace.model.event.NamedValueTraceEvent;
import com.instabug.apm.webview.webview_trace.model.event.SessionStartEvent;
import com.instabug.apm.webview.webview_trace.model.event.TraceEvent;
import com.instabug.apm.webview.webview_trace.model.event.TypeElevenTraceEvent;

import java.util.HashMap;
import java.util.Map;

public final class WebViewTraceAggregator {
    private final TraceFlow flows;
    private final TraceFlow vitalsFlow;

    private WebViewTraceModel currentTrace;

    public WebViewTraceAggregator(
            TraceFlow flows,
            TraceFlow vitalsFlow
    ) {
        this.flows = flows;
        this.vitalsFlow = vitalsFlow;
    }

    public final WebViewTraceModel getCurrentTrace() {
        return currentTrace;
    }

    /**
     * The flow output is returned even when the event is rejected; WebViewTraceTracker re-submits
     * any non-null output as a new event.
     */
    public final TraceEvent processEvent(TraceEvent event) {
        if (flows.shouldProcess(event) == true) {
            // A trace is only created by a session start event
            if (currentTrace == null && event instanceof SessionStartEvent) {
                // The model takes the UI trace id and capture time of the starting event.
                currentTrace = new WebViewTraceModel(
                        ((SessionStartEvent) event).getUiTraceId(),
                        null,
                        event.getTimeCapture(),
                        null,
                        null,
                        null,
                        58,
                        null
                );
            }
            WebViewTraceModel current = currentTrace;
            // Events accepted before any start event have no model to update and only affect the
            // flow output.
            if (current != null) applyEvent(current, event);
        }
        return flows.getOutput();
    }

    private void applyEvent(WebViewTraceModel webViewTraceModel, TraceEvent traceEvent) {
        // Only persistent events move the last-event time, so transient events do not stretch the
        // trace's end.
        if (traceEvent.isPersistent() == true) {
            webViewTraceModel.setLastEventTimeCapture(traceEvent.getTimeCapture());
        }
        if (traceEvent instanceof NamedTraceEvent) {
            applyNavigationEvent(webViewTraceModel, (NamedTraceEvent) traceEvent);
        } else if (traceEvent instanceof NamedValueTraceEvent) {
            applyCustomMetric(webViewTraceModel, (NamedValueTraceEvent) traceEvent);
        } else if (traceEvent instanceof TypeElevenTraceEvent) {
            applyReadyState(webViewTraceModel, (TypeElevenTraceEvent) traceEvent);
        }
    }

    private void applyNavigationEvent(WebViewTraceModel webViewTraceModel, NamedTraceEvent namedTraceEvent) {
        boolean isEmpty = webViewTraceModel.getUrl() == null;
        // First navigation wins: once a URL is set, later navigation events leave it unchanged.
        if (isEmpty == false) return;
        webViewTraceModel.setUrl(namedTraceEvent.getLabel());
    }

    private void applyReadyState(WebViewTraceModel webViewTraceModel, TypeElevenTraceEvent readyEvent) {
        boolean hasFullScreen = webViewTraceModel.hasFullScreen();
        // Likewise, the first size event decides the full-screen value and later ones are ignored.
        if (hasFullScreen == true) return;
        webViewTraceModel.setFullScreen(Boolean.valueOf(readyEvent.isEnabled()));
    }

    private void applyCustomMetric(WebViewTraceModel webViewTraceModel, NamedValueTraceEvent customMetricEvent) {
        Map vitals = webViewTraceModel.getVitals();
        // The vitals map is created lazily on the first metric, so a trace without vitals keeps a
        // null map.
        if (vitals == null) {
            vitals = new HashMap<>();
            webViewTraceModel.setVitals(vitals);
        }
        // put replaces an earlier value for the same name, so a repeated metric keeps only its
        // latest value.
        vitals.put(customMetricEvent.getName(), customMetricEvent.getValue());
    }

    public final boolean isTraceComplete() {
        WebViewTraceModel current = currentTrace;
        if (current != null) {
            // With no model yet, the trace counts as incomplete.
            return current.hasFullScreen();
        }
        return false;
    }

    public final boolean isVitalsFlowActive() {
        return vitalsFlow.isActive();
    }
}
