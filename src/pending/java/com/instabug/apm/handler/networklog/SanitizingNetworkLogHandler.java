package com.instabug.apm.handler.networklog;

import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.sanitization.Sanitizer;

import java.util.List;
import java.util.Map;

import runtime.Result;

import runtime.Checks;
import runtime.ThrowableWrapper;

/**
 * Every method forwards to the wrapped handler unchanged except saveNetworkLog, which stores the
 * sanitizer's output instead of the log it receives.
 */
public final class SanitizingNetworkLogHandler implements NetworkLogHandler {
    private final NetworkLogHandler handler;
    private final InternalLogger logger;
    private final Sanitizer sanitizer;

    public SanitizingNetworkLogHandler(NetworkLogHandler handler, Sanitizer sanitizer, InternalLogger logger) {
        Checks.checkParameter(handler, "handler");
        Checks.checkParameter(sanitizer, "sanitizer");
        Checks.checkParameter(logger, "logger");
        this.handler = handler;
        this.sanitizer = sanitizer;
        this.logger = logger;
    }

    @Override
    public List getNetworkLogs(String sessionId) {
        return this.handler.getNetworkLogs(sessionId);
    }

    @Override
    public Map getTraceAttributes(long traceId) {
        Map traceAttributes = this.handler.getTraceAttributes(traceId);
        // The delegate's map is checked before it is returned, so a null from the wrapped handler
        // does not pass through silently.
        Checks.checkExpression(traceAttributes, "handler.getTraceAttributes(traceId)");
        return traceAttributes;
    }

    @Override
    public void deleteAll() {
        this.handler.deleteAll();
    }

    @Override
    public void updateNetworkLog(long traceId, String sessionId, boolean success, String errorMessage, String userId) {
        this.handler.updateNetworkLog(traceId, sessionId, success, errorMessage, userId);
    }

    @Override
    public void insertNetworkLog(APMNetworkLog networkLog) {
        this.handler.insertNetworkLog(networkLog);
    }

    @Override
    public boolean hasNetworkLog(String sessionId, String method, String url) {
        return this.handler.hasNetworkLog(sessionId, method, url);
    }

    /**
     * Returns -1 without calling the delegate when sanitizing throws or yields null. The failure
     * is logged, not rethrown.
     */
    @Override
    public long saveNetworkLog(APMNetworkLog networkLog) {
        Object obj;
        Checks.checkParameter(networkLog, "networkLog");
        try {
            Result.Companion companion = Result.Companion;
            obj = Result.constructor_impl((APMNetworkLog) this.sanitizer.sanitize(networkLog));
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            obj = Result.constructor_impl(ThrowableWrapper.wrap(throwable));
        }
        Throwable exception = Result.exceptionOrNull_impl(obj);
        if (exception != null) {
            this.logger.error("NetworkLog Sanitization failed with exception.", exception);
            // Clearing obj lets the single null check below cover both a thrown failure and a null
            // result.
            obj = null;
        }
        APMNetworkLog sanitizedNetworkLog = (APMNetworkLog) obj;
        return sanitizedNetworkLog != null ? this.handler.saveNetworkLog(sanitizedNetworkLog) : -1L;
    }

    @Override
    public void clearLogs() {
        this.handler.clearLogs();
    }

    @Override
    public void flush() {
        this.handler.flush();
    }

    @Override
    public void start() {
        this.handler.start();
    }

    @Override
    public void stop() {
        this.handler.stop();
    }

    @Override
    public void close() {
        this.handler.close();
    }
}
