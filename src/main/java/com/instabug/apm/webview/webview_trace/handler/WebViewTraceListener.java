/*
 * Turns WebView client callbacks into trace events and hands them to a WebViewTraceRepository.
 * Each callback builds its own event and calls saveEvent. Several callbacks first try to add a
 * size event through resolveWebViewSize, so that event lands ahead of the callback's own. URL
 * callbacks also queue an attempt on the main thread to attach the JS vitals interface, and store
 * the result in isJsInterfaceAttached. onPageFinished checks that flag before it creates a vitals
 * listener through the factory and injects the vitals script, also on the main thread.
 * onSessionEnd completes the session asynchronously on webViewExecutor.
 */
package com.instabug.apm.webview.webview_trace.handler;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.apm.webview.vital.WebViewVitalsListener;
import com.instabug.apm.webview.vital.WebVitalsTracker;
import com.instabug.apm.webview.webview_trace.model.event.NamedTraceEvent;
import com.instabug.apm.webview.webview_trace.model.event.TraceEvent;
import com.instabug.apm.webview.webview_trace.model.event.TypeElevenTraceEvent;
import com.instabug.apm.webview.webview_trace.model.event.TypeFiveTraceEvent;
import com.instabug.apm.webview.webview_trace.model.event.TypeOneTraceEvent;
import com.instabug.apm.webview.webview_trace.model.event.TypeThreeTraceEvent;
import com.instabug.apm.webview.webview_trace.model.event.TypeTwoTraceEvent;
import com.instabug.apm.webview.webview_trace.util.StringTransformer;
import com.instabug.apm.webview.webview_trace.util.WebViewSizeCategoryResolver;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.factory.ParameterizedFactory;

import java.util.Map;
import java.util.concurrent.Executor;

public final class WebViewTraceListener implements WebViewEventListener {
    private final Executor mainThreadExecutor;
    private final Executor webViewExecutor;
    private final WebViewTraceRepository webViewCache;
    private final WebViewSizeCategoryResolver sizeEventResolver;
    private final StringTransformer urlSanitizer;
    private final WebVitalsTracker jsInterface;
    private final ParameterizedFactory vitalsFactory;
    private final long sessionId;
    /**
     * This flag is written only by the main-thread task, so onPageFinished sees the result of the
     * last finished attach attempt, not one still queued.
     */
    private boolean isJsInterfaceAttached = false;

    public WebViewTraceListener(
            long sessionId,
            WebViewTraceRepository repository,
            WebViewSizeCategoryResolver sizeEventResolver,
            WebVitalsTracker javaScriptInterface,
            ParameterizedFactory vitalsListenerFactory,
            Executor webViewExecutor,
            Executor mainThreadExecutor,
            StringTransformer urlSanitizer
    ) {
        this.sessionId = sessionId;
        this.webViewCache = repository;
        this.sizeEventResolver = sizeEventResolver;
        this.jsInterface = javaScriptInterface;
        this.vitalsFactory = vitalsListenerFactory;
        this.webViewExecutor = webViewExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
        this.urlSanitizer = urlSanitizer;
    }

    @Override
    public void onSessionEnd() {
        // Completion uses the listener's own sessionId and runs on webViewExecutor, so the
        // callback returns before the traces are saved.
        webViewExecutor.execute(() -> webViewCache.completeSession(sessionId));
    }

    @Override
    public void onHttpResponse(long session, WebView view, WebResourceRequest request, WebResourceResponse response, EventTimeMetricCapture timeCapture) {
        if (view != null) {
            resolveWebViewSize(view, session);
        }
        saveEvent(session, new TraceEvent(9, timeCapture, false, false, 0, 28, null));
    }

    @Override
    public void onRequestStarted(long session, WebView view, WebResourceRequest request, EventTimeMetricCapture timeCapture) {
        if (view != null) {
            resolveWebViewSize(view, session);
        }
        saveEvent(session, new TraceEvent(4, timeCapture, false, false, 0, 28, null));
    }

    @Override
    public void onRequestGesture(long session, WebView webView, WebResourceRequest request, boolean jsRequest, EventTimeMetricCapture timeCapture) {
        // A null request counts as having no gesture; the JS-request flag passes through
        // unchanged.
        boolean hasGesture = request != null && request.hasGesture();
        saveEvent(
                session,
                new TypeFiveTraceEvent(
                        hasGesture,
                        jsRequest,
                        timeCapture,
                        0,
                        8,
                        null
                )
        );
    }

    @Override
    public void onPageCommitted(long session, WebView webView, EventTimeMetricCapture timeCapture) {
        // This event carries the listener's sessionId field but is filed under the callback's
        // session argument; onPageStarted and onResourceDataReceived do the same.
        saveEvent(
                session,
                new TypeThreeTraceEvent(sessionId, timeCapture, 0, 4, null)
        );
    }

    @Override
    public void onPageStarted(long session, WebView webView, EventTimeMetricCapture timeCapture) {
        saveEvent(
                session,
                new TypeTwoTraceEvent(sessionId, timeCapture, 0, 4, null)
        );
    }

    @Override
    public void onUrlChanged(long session, WebView webView, String url, EventTimeMetricCapture timeCapture) {
        // Both URL callbacks share saveNavigationEvent; onUrlLoaded does not look at the request
        // headers.
        saveNavigationEvent(session, webView, url, timeCapture);
    }

    @Override
    public void onUrlLoaded(long session, WebView webView, String url, Map headers, EventTimeMetricCapture timeCapture) {
        saveNavigationEvent(session, webView, url, timeCapture);
    }

    @Override
    public void onResourceError(long session, WebView view, WebResourceRequest request, WebResourceError error, EventTimeMetricCapture timeCapture) {
        if (view != null) {
            resolveWebViewSize(view, session);
        }
        saveEvent(session, new TraceEvent(8, timeCapture, false, false, 0, 28, null));
    }

    @Override
    public void onResourceDataReceived(long session, WebView webView, String url, byte[] data, EventTimeMetricCapture timeCapture) {
        saveEvent(
                session,
                new TypeOneTraceEvent(sessionId, timeCapture, 0, 4, null)
        );
    }

    @Override
    public void onIconReceived(long session, WebView view, String url, Bitmap icon, EventTimeMetricCapture timeCapture) {
        if (view != null) {
            resolveWebViewSize(view, session);
        }
        saveEvent(session, new TraceEvent(6, timeCapture, false, false, 0, 28, null));
    }

    @Override
    public void onPageFinished(long session, WebView view, String url, EventTimeMetricCapture timeCapture) {
        if (view != null) {
            resolveWebViewSize(view, session);
        }
        // The page-finished event is saved before the vitals attach is considered, so it is
        // recorded whatever the vitals outcome.
        saveEvent(session, new TraceEvent(7, timeCapture, false, false, 0, 28, null));
        attachVitalsIfReady(session, view);
    }

    // Vitals are only collected once the JS interface has been attached to the WebView
    private void attachVitalsIfReady(long session, WebView view) {
        // Vitals start only when a view exists, the repository reports an active vitals flow for
        // the session, and a previous attach attempt succeeded.
        if (view == null || !hasActiveSession(session) || !isJsInterfaceAttached) return;
        // The session goes in boxed as a Long; WebViewVitalsForwarderFactory unboxes it through
        // Number.
        WebViewVitalsListener vitalsListener = (WebViewVitalsListener) vitalsFactory.create(Long.valueOf(session));
        scheduleVitalsListener(view, vitalsListener);
    }

    private boolean hasActiveSession(long session) {
        // In WebViewTraceTracker this is true only when an aggregator exists for the session and
        // its vitals flow is active.
        return webViewCache.hasSession(session);
    }

    private void resolveWebViewSize(WebView view, long session) {
        // Any Throwable, whether from the repository, the WebView getters or the resolver, is
        // reported as a non-fatal, so a callback never fails because of size resolution.
        try {
            // WebViewTraceTracker answers true for a session it does not track, so unknown
            // sessions get no size event.
            boolean isCompleted = webViewCache.isTraceCompleted(session);
            // A zero dimension means the view is not laid out yet. For example, a 0x800 view
            // produces no event, and a later callback can try again.
            if (!isCompleted && (view.getWidth() != 0 && view.getHeight() != 0)) {
                Integer width = view.getWidth();
                Integer height = view.getHeight();
                int w = width;
                int h = height;
                // A null category means the resolver could not decide, and no event is saved.
                Boolean sizeCategory = sizeEventResolver.resolveSizeCategory(w, h);
                TypeElevenTraceEvent event = sizeCategory != null ? new TypeElevenTraceEvent(sizeCategory.booleanValue(), null, 0, 6, null) : null;
                if (event != null) {
                    saveEvent(session, event);
                }
            }
        } catch (Throwable throwable) {
            IBGDiagnostics.reportNonFatal(throwable, "Error while resolving WebViewSize");
        }
    }

    private void saveNavigationEvent(long session, WebView webView, String rawUrl, EventTimeMetricCapture timeCapture) {
        // The raw URL goes through urlSanitizer before it is stored as the event label.
        NamedTraceEvent event = new NamedTraceEvent(
                sessionId,
                urlSanitizer.invoke(rawUrl),
                timeCapture,
                false,
                0,
                24,
                null
        );
        saveEvent(session, event);
        resolveWebViewSize(webView, session);
        // An attach attempt is queued for every navigation, so the flag follows the most recent
        // page.
        scheduleJsInterfaceUpdate(webView);
    }

    private void saveEvent(long session, TraceEvent event) {
        webViewCache.addEvent(session, event);
    }

    private void updateJsInterfaceState(WebView view) {
        // Attaching runs on the main-thread executor because Android WebView must be used from the
        // UI thread.
        isJsInterfaceAttached = jsInterface.attachVitalsInterface(view);
    }

    private void scheduleJsInterfaceUpdate(WebView view) {
        mainThreadExecutor.execute(() -> updateJsInterfaceState(view));
    }

    private void scheduleVitalsListener(WebView vitalsWebView, WebViewVitalsListener vitalsListener) {
        mainThreadExecutor.execute(() -> attachVitalsListener(vitalsWebView, vitalsListener));
    }

    private void attachVitalsListener(WebView vitalsWebView, WebViewVitalsListener vitalsListener) {
        // Script injection touches the WebView too, so it is also posted to the main thread.
        jsInterface.injectVitalsScript(vitalsWebView, vitalsListener);
    }
}
