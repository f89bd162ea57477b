package com.instabug.apm.compose.compose_spans;

import com.instabug.apm.compose.compose_spans.model.ComposeSpanEvent;

/**
 * Receives each Compose span event and builds the spans from them.
 */
public interface ComposeSpanRepository {
    void handleEvent(ComposeSpanEvent event);
}
