/*
 * Loads the Compose spans stored for a session id from the span handler and sets them on the
 * session cache model, which is the list SessionSpansJsonWriter later reads through
 * getComposeSpans.
 */
package com.instabug.apm.compose.compose_spans;

import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.compose.compose_spans.handler.ComposeSpanHandler;
import com.instabug.apm.networking.mapping.sessions.SessionModelFiller;

public final class SessionSpansUpdater implements SessionModelFiller {

    private final ComposeSpanHandler spansHandler;

    public SessionSpansUpdater(ComposeSpanHandler composeSpansHandler) {
        this.spansHandler = composeSpansHandler;
    }

    @Override
    public void fill(String sessionId, SessionCacheModel sessionCacheModel) {
        sessionCacheModel.setComposeSpans(spansHandler.getComposeSpans(sessionId));
    }
}
