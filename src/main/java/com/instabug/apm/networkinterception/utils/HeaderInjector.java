/*
 * Adds tracing headers to an outgoing URLConnection. It passes the request's current "traceparent"
 * value to the network log wrapper, appends each header the wrapper returns, and reports any
 * failure as a non-fatal instead of letting it reach the caller.
 */
package com.instabug.apm.networkinterception.utils;

import com.instabug.apm.networkinterception.APMNetworkLogWrapper;
import com.instabug.library.diagnostics.IBGDiagnostics;

import java.net.URLConnection;

import kotlin.Pair;

public abstract class HeaderInjector {
    public static final void injectTraceIdHeader(URLConnection connection, APMNetworkLogWrapper networkLogWrapper) {
        try {
            // The served wrapper takes the request's own "traceparent" header and gives the headers
            // to inject as a list.
            java.util.List<Pair<String, String>> injectableHeaders = networkLogWrapper.getInjectableHeader(connection.getRequestProperty("traceparent"));
            if (injectableHeaders != null) for (Pair<String, String> injectableHeader : injectableHeaders) {
                // addRequestProperty appends, so a header name that is already set keeps its old
                // value alongside the new one.
                connection.addRequestProperty(injectableHeader.component1(), injectableHeader.component2());
            }
        } catch (Throwable e) {
            IBGDiagnostics.reportNonFatal(e, "UrlConnection Error occurred while injecting \"IBG-TRACE-ID\"");
        }
    }
}
