package com.instabug.apm.compose.compose_spans.handler;

import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;

import java.util.List;

/**
 * Stores the finished Compose spans of each session.
 */
public interface ComposeSpanHandler {
    void saveSpans(ComposeSpansCacheModel model, String sessionId);

    List getComposeSpans(String sessionId);

    void clearSpans();
}
