/*
 * Turns a stream of composable lifecycle events into saved span records. Each event is keyed by
 * its id and composable name. An open span is kept in a bounded map while it collects time
 * captures. When the span closes, it is mapped to a cache model and saved together with the
 * current session id. handleEvent routes by event id: 0 closes any span already open under the
 * key, opens a new one and records the first capture; 5 records a final capture and then closes; 6
 * closes without a capture; any other id only adds a capture. Events whose key has no open span
 * change nothing.
 */
package com.instabug.apm.compose.compose_spans;

import com.instabug.apm.compose.compose_spans.handler.ComposeSpanHandler;
import com.instabug.apm.compose.compose_spans.model.ComposeSpanEvent;
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;
import com.instabug.apm.compose.compose_spans.model.ComposeSpansModel;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.library.map.Mapper;
import com.instabug.library.model.common.Session;
import com.instabug.library.util.collections.LimitedLinkedHashmap;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


public final class ComposeSpanCollector implements ComposeSpanRepository {
    private final ComposeSpanHandler handler;
    private final SessionHandler sessionHandler;
    private final Mapper mapper;
    private final Mapper nameSanitizer;
    /**
     * Holds open spans under buildKey keys. Only startSpan adds entries and only finishSpan
     * removes them. It is built as a LimitedLinkedHashmap with the value 50.
     */
    private final Map activeSpans;

    public ComposeSpanCollector(
            ComposeSpanHandler handler,
            SessionHandler sessionHandler,
            Mapper mapper,
            Mapper nameSanitizer) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(sessionHandler, "sessionHandler");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(nameSanitizer, "nameSanitizer");
        this.handler = handler;
        this.sessionHandler = sessionHandler;
        this.mapper = mapper;
        this.nameSanitizer = nameSanitizer;
        this.activeSpans = new LimitedLinkedHashmap(50);
    }

    private final ComposeSpansModel removeSpan(String key) {
        return (ComposeSpansModel) this.activeSpans.remove(key);
    }

    private final void dispatchSpan(ComposeSpansModel model) {
        ComposeSpansCacheModel cacheModel = (ComposeSpansCacheModel) this.mapper.map(model);
        // If the mapper returns null, the finished span has already been removed from the map and
        // is dropped without being saved.
        if (cacheModel != null) {
            ComposeSpanHandler handler = this.handler;
            Session session = this.sessionHandler.getCurrentSession();
            // When there is no current session, saveSpans receives a null session id.
            String sessionId = session != null ? session.getId() : null;
            handler.saveSpans(cacheModel, sessionId);
        }
    }

    private final void updateSpan(String key, ComposeSpanEvent event) {
        ComposeSpansModel model = (ComposeSpansModel) this.activeSpans.get(key);
        if (model != null) {
            model.setCapture(event.getEventId(), event.getTimeCapture());
        }
    }

    private final String buildKey(ComposeSpanEvent event) {
        // For example, id 7 and composable name "Home" give the key "7-Home". Two events share a
        // span only if both parts match.
        return new StringBuilder().append(event.getId()).append('-').append(event.getComposableName()).toString();
    }

    private final void finishSpan(String key) {
        ComposeSpansModel model = this.removeSpan(key);
        if (model != null) {
            this.dispatchSpan(model);
        }
    }

    private final void startSpan(String key, ComposeSpanEvent event) {
        String sanitized = (String) this.nameSanitizer.map(event.getComposableName());
        // A null from the sanitizer means no span is opened, so all later events for this key are
        // ignored until the next start event.
        if (sanitized != null) {
            this.activeSpans.put(key, new ComposeSpansModel(sanitized));
        }
    }

    @Override
    public void handleEvent(ComposeSpanEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String key = this.buildKey(event);
        switch (event.getEventId()) {
            case 0: {
                // A start arriving while a span is still open first flushes the old span to the
                // handler, so the old span is saved instead of being overwritten.
                this.finishSpan(key);
                this.startSpan(key, event);
                this.updateSpan(key, event);
                return;
            }
            case 5: {
                // The capture is recorded before finishing, so the final time is part of the span
                // that gets saved.
                this.updateSpan(key, event);
                this.finishSpan(key);
                return;
            }
            case 6: {
                this.finishSpan(key);
                return;
            }
        }

        // Every other event id falls through to here and only adds a capture to an already open
        // span.
        this.updateSpan(key, event);
    }
}
