/*
 * Wraps another NetworkLogHandler and forwards calls to it unchanged, except that insertNetworkLog
 * first runs the log through the Sanitizer and hands the wrapped handler only what sanitizing
 * returns. Exceptions thrown while sanitizing are logged rather than passed to the caller, and the
 * insert then returns -1 with nothing stored.
 */
package com.instabug.apm.handler.networklog;

import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.sanitization.Sanitizer;

import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Result;


public final class SanitizingNetworkLogHandler implements NetworkLogHandler {
    private final NetworkLogHandler handler;
    private final InternalLogger logger;
    /**
     * Applied only in insertNetworkLog; its output is what the wrapped handler stores.
     */
    private final Sanitizer sanitizer;

    public SanitizingNetworkLogHandler(NetworkLogHandler handler, Sanitizer sanitizer, InternalLogger logger) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(sanitizer, "sanitizer");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.handler = handler;
        this.sanitizer = sanitizer;
        this.logger = logger;
    }

    @Override
    public List getEndedNetworkLogsForSession(String sessionId) {
        return this.handler.getEndedNetworkLogsForSession(sessionId);
    }

    @Override
    public Map getTraceAttributes(long traceId) {
        Map traceAttributes = this.handler.getTraceAttributes(traceId);
        // Throws if the wrapped handler returns null, so callers of this wrapper always get a
        // non-null map.
        Intrinsics.checkNotNullExpressionValue(traceAttributes, "handler.getTraceAttributes(traceId)");
        return traceAttributes;
    }

    @Override
    public void removeAll() {
        this.handler.removeAll();
    }

    @Override
    public void addAttribute(long traceId, String sessionId, boolean success, String errorMessage, String userId) {
        this.handler.addAttribute(traceId, sessionId, success, errorMessage, userId);
    }

    @Override
    public void updateNetworkLog(APMNetworkLog networkLog) {
        // Passed straight through without sanitizing, unlike insertNetworkLog.
        this.handler.updateNetworkLog(networkLog);
    }

    @Override
    public boolean isValidAttribute(String sessionId, String method, String url) {
        return this.handler.isValidAttribute(sessionId, method, url);
    }

    @Override
    public long insertNetworkLog(APMNetworkLog networkLog) {
        Object obj;
        Intrinsics.checkNotNullParameter(networkLog, "networkLog");
        // Any Throwable from sanitize is captured as a failed Result instead of propagating. This
        // includes a ClassCastException if sanitize returns something other than an APMNetworkLog.
        try {
            Result.Companion companion = Result.Companion;
            obj = Result.constructor_impl((APMNetworkLog) this.sanitizer.sanitize(networkLog));
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            obj = Result.constructor_impl(ResultKt.createFailure(throwable));
        }
        Throwable exception = Result.exceptionOrNull_impl(obj);
        // On failure the error is logged and the value cleared, so the -1 path below handles both
        // a failure and a null result from the sanitizer.
        if (exception != null) {
            this.logger.error("NetworkLog Sanitization failed with exception.", exception);
            obj = null;
        }
        APMNetworkLog sanitizedNetworkLog = (APMNetworkLog) obj;
        // Yields the wrapped handler's result only when a sanitized log exists; a sanitizer that
        // throws, for example, gives one logged error, no call to the wrapped handler, and -1.
        return sanitizedNetworkLog != null ? this.handler.insertNetworkLog(sanitizedNetworkLog) : -1L;
    }

    @Override
    public void cleanUp() {
        this.handler.cleanUp();
    }

    @Override
    public void removeGraphQlData() {
        this.handler.removeGraphQlData();
    }

    @Override
    public void removeGrpcData() {
        this.handler.removeGrpcData();
    }

    @Override
    public void forceStop() {
        this.handler.forceStop();
    }

    @Override
    public void clearNetworkSpansData() {
        this.handler.clearNetworkSpansData();
    }

    @Override
    public void clearW3CExternalTraceIdCache() {
        this.handler.clearW3CExternalTraceIdCache();
    }

    @Override
    public void clearGeneratedW3CExternalTraceIdCache() {
        this.handler.clearGeneratedW3CExternalTraceIdCache();
    }

    @Override
    public void clearCapturedW3CExternalTraceIdCache() {
        this.handler.clearCapturedW3CExternalTraceIdCache();
    }
}
