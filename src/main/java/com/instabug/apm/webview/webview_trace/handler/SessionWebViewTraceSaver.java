/*
 * Persists a finished WebView trace for the session that owns its UI trace and keeps that
 * session's WebView counters in step with the cache. save runs only while the feature is enabled.
 * It looks up the owning session, inserts the trace, raises the total count, then trims the cache
 * per session and globally, and records rows dropped by the per-session trim. clearAll empties the
 * cache and resets the counters together, so the counters never describe rows that are gone.
 */
package com.instabug.apm.webview.webview_trace.handler;

import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurations;
import com.instabug.apm.webview.webview_trace.model.WebViewCacheModel;

public final class SessionWebViewTraceSaver implements WebViewTraceHandler {
    public static final Companion2 Companion = new Companion2();

    // The SDK's names: the WebView cache is its APMWebViewTraceCacheHandler, the handler's methods are
    // save/clearAll, and the session counters are the metadata handler's WebView trace counts.
    private final APMWebViewTraceCacheHandler webViewsCache;
    private final SessionMetaDataCacheHandler metaDataCache;
    private final WebViewTraceConfigurations configurations;

    private final com.instabug.apm.logger.internal.InternalLogger logger;

    public SessionWebViewTraceSaver(
            APMWebViewTraceCacheHandler webViewsCacheHandler,
            SessionMetaDataCacheHandler metaDataCacheHandler,
            WebViewTraceConfigurations configurations,
            com.instabug.apm.logger.internal.InternalLogger logger
    ) {
        webViewsCache = webViewsCacheHandler;
        metaDataCache = metaDataCacheHandler;
        this.configurations = configurations;
        this.logger = logger;
    }

    @Override
    public void save(WebViewCacheModel model, long traceId) {
        if (!configurations.isEnabled()) {
            return;
        }
        // With no owning session there is nowhere to attribute counts, so nothing is inserted and
        // the counters are left untouched.
        String sessionId = webViewsCache.getSessionIdForUiTrace(traceId);
        if (sessionId == null) {
            logger.logWarning("No sessions found, skipping saving WebView trace");
            return;
        }
        Number insertedRowId = webViewsCache.insert(model, traceId);
        // -1 means the trace could not be inserted
        Number number = (insertedRowId.longValue() == -1L) ? null : insertedRowId;
        if (number == null) {
            return;
        }
        // The total is raised only after a successful insert and before trimming, so a trace that
        // the trim removes straight away is counted in both the total and the dropped count.
        metaDataCache.addToWebViewTracesTotalCount(sessionId, 1);
        // trim returns how many rows it removed for this session. For example, with a limit of 10
        // traces, an 11th insert returns 1 and the dropped count grows by 1. The result of trimAll
        // is ignored, so rows removed by the global event limit never reach the dropped count.
        int droppedRows = webViewsCache.trim(sessionId, configurations.getMaxTraces());
        webViewsCache.trimAll(configurations.getMaxEvents());
        Number droppedCount = Integer.valueOf(droppedRows);
        droppedCount = (droppedCount.intValue() > 0) ? droppedCount : null;
        if (droppedCount != null) {
            int dropped = droppedCount.intValue();
            metaDataCache.addToWebViewTracesDroppedCount(sessionId, dropped);
            logger.logInfo("WebView traces dropped count: " + dropped);
        }
    }

    @Override
    public void clearAll() {
        webViewsCache.clearAll();
        metaDataCache.resetWebViewTracesCounts();
    }

    public static final class Companion2 {
        private Companion2() {
        }
    }
}
