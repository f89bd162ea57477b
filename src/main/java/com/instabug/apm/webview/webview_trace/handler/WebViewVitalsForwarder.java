/*
 * Forwards web-vitals callbacks as NamedValueTraceEvents to a WebViewTraceRepository, all under
 * the one session id fixed at construction. Each callback builds its event on the calling thread,
 * and the repository call is queued on the given executor.
 */
package com.instabug.apm.webview.webview_trace.handler;

import com.instabug.apm.webview.vital.WebViewVitalsListener;
import com.instabug.apm.webview.webview_trace.model.event.NamedValueTraceEvent;

import java.util.concurrent.Executor;

public final class WebViewVitalsForwarder implements WebViewVitalsListener {
    private final WebViewTraceRepository repository;
    private final long sessionId;
    private final Executor executor;

    public WebViewVitalsForwarder(
            long sessionId,
            WebViewTraceRepository repository,
            Executor executor
    ) {
        this.sessionId = sessionId;
        this.repository = repository;
        this.executor = executor;
    }

    @Override
    public void onCls(double value) {
        // CLS has no unit and is stored as received.
        NamedValueTraceEvent event = new NamedValueTraceEvent(
                "cls",
                value,
                null,
                0,
                12,
                null
        );
        dispatchVitalEvent(event);
    }

    @Override
    public void onFid(double millis) {
        // Milliseconds are scaled to microseconds to match the "_mus" name: 2.5 ms becomes 2500.0.
        double microseconds = millis * 1000;
        NamedValueTraceEvent fidEvent = new NamedValueTraceEvent(
                "fid_mus",
                microseconds,
                null,
                0,
                12,
                null
        );
        dispatchVitalEvent(fidEvent);
    }

    @Override
    public void onLCP(double millis) {
        double microseconds = millis * 1000;
        NamedValueTraceEvent lcpEvent = new NamedValueTraceEvent(
                "lcp_mus",
                microseconds,
                null,
                0,
                12,
                null
        );
        dispatchVitalEvent(lcpEvent);
    }

    private void dispatchVitalEvent(NamedValueTraceEvent event) {
        // Events reach the repository in whatever order the executor runs its tasks.
        executor.execute(() -> {
            storeVitalEvent(event);
        });
    }

    private void storeVitalEvent(NamedValueTraceEvent event) {
        repository.addEvent(sessionId, event);
    }
}
