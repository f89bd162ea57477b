package com.instabug.apm.compose.compose_spans;

import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.compose.compose_spans.handler.ComposeSpanHandler;
import com.instabug.apm.networking.mapping.sessions.SessionCacheUpdater;

public final class SessionSpansUpdater implements SessionCacheUpdater {

    private final ComposeSpanHandler spansHandler;

    public SessionSpansUpdater(ComposeSpanHandler composeSpansHandler) {
        this.spansHandler = composeSpansHandler;
    }

    @Override
    public void writeSpans(String sessionId, SessionCacheModel sessionCacheModel) {
        sessionCacheModel.setComposeSpans(spansHandler.getSpansForSession(sessionId));
    }
}
