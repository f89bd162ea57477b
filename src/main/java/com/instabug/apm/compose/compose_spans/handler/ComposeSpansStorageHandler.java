package com.instabug.apm.compose.compose_spans.handler;

import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;

import java.util.List;

/**
 * Stores compose spans per session.
 */
public interface ComposeSpansStorageHandler {
    void clearSpans();

    void deleteExcessSpans(int currentMaxSpans);

    int deleteOldSpans(String sessionId, int maxSpansPerSession);

    long insertSpans(ComposeSpansCacheModel model, String sessionId);

    List getComposeSpans(String sessionId);
}
