/*
 * Builds one WebViewVitalsForwarder per session, and every forwarder shares this factory's
 * repository and executor. WebViewTraceListener calls create with the session id boxed as a Long.
 */
package com.instabug.apm.webview.webview_trace.handler;

import com.instabug.library.factory.ParameterizedFactory;

import java.util.concurrent.Executor;

public final class WebViewVitalsForwarderFactory implements ParameterizedFactory {
    private final WebViewTraceRepository repository;
    private final Executor executor;

    public WebViewVitalsForwarderFactory(
            WebViewTraceRepository repository,
            Executor executor
    ) {
        this.repository = repository;
        this.executor = executor;
    }

    @Override
    public Object create(Object sessionId) {
        // The argument must be a Number: another type throws ClassCastException and null throws
        // NullPointerException.
        return createVitalsListener(((Number) sessionId).longValue());
    }

    public WebViewVitalsForwarder createVitalsListener(long sessionId) {
        return new WebViewVitalsForwarder(
                sessionId,
                repository,
                executor
        );
    }
}
