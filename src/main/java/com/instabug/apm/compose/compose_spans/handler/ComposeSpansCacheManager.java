/*
 * Coordinates storing compose spans. It reads a session's spans, clears all spans, and saves a new
 * span while keeping the span store and the compose span counters in the session metadata in step.
 * A save checks the configuration's enabled flag, inserts through the storage handler, trims the
 * session's rows and then the whole table, and adds the session-trim count to the dropped counter.
 * Clearing deletes the stored spans and resets the compose span counters in the same call.
 */
package com.instabug.apm.compose.compose_spans.handler;

import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler;
import com.instabug.apm.compose.compose_spans.configuration.ComposeConfigurationProvider;
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;
import com.instabug.apm.logger.internal.InternalLogger;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


public final class ComposeSpansCacheManager implements ComposeSpanHandler {

    private final ComposeConfigurationProvider configurations;
    private final InternalLogger logger;
    private final ComposeSpansStorageHandler composeSpansCacheHandler;
    private final SessionMetaDataCacheHandler metaDataCacheHandler;

    public ComposeSpansCacheManager(ComposeSpansStorageHandler composeSpansCacheHandler,
                                    SessionMetaDataCacheHandler metaDataCacheHandler,
                                    ComposeConfigurationProvider configurations,
                                    InternalLogger logger) {
        Intrinsics.checkNotNullParameter(composeSpansCacheHandler, "composeSpansCacheHandler");
        Intrinsics.checkNotNullParameter(metaDataCacheHandler, "metaDataCacheHandler");
        Intrinsics.checkNotNullParameter(configurations, "configurations");
        Intrinsics.checkNotNullParameter(logger, "logger");

        this.composeSpansCacheHandler = composeSpansCacheHandler;
        this.metaDataCacheHandler = metaDataCacheHandler;
        this.configurations = configurations;
        this.logger = logger;
    }

    @Override
    public List getComposeSpans(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        List composeSpans = composeSpansCacheHandler.getComposeSpans(sessionId);
        if (composeSpans != null) {
            return composeSpans;
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public void clearSpans() {
        composeSpansCacheHandler.clearSpans();
        metaDataCacheHandler.resetComposeSpansCounts();
    }

    /**
     * Save the compose spans to the database for the given session id.
     *
     * @param model     the model to be saved
     * @param sessionId the session id to which the model belongs
     */
    @Override
    public void saveSpans(ComposeSpansCacheModel model, String sessionId) {
        Intrinsics.checkNotNullParameter(model, "model");
        if (sessionId != null) {
            // When the configuration is disabled, inserted stays null and the block below is
            // skipped, so no row is written and no counter changes.
            Long inserted = configurations.isEnabled() ? composeSpansCacheHandler.insertSpans(model, sessionId) : null;

            // -1 means the insert failed
            if (inserted != null && inserted.longValue() != -1L) {
                // The total counter grows by one for each successful insert, before any trimming,
                // so it also counts spans that the trims below go on to remove.
                metaDataCacheHandler.addToComposeSpansTotalCount(sessionId, 1);

                // The per-session trim runs first, and only its count is reported as dropped. For
                // example, with a limit of 2 and three rows for this session after the insert, the
                // oldest row is deleted and droppedCount is 1. The result of the global trim on
                // the next line is not added to the counters.
                int deletedCount = composeSpansCacheHandler.deleteOldSpans(sessionId, configurations.getMaxSpansPerSession());
                composeSpansCacheHandler.deleteExcessSpans(configurations.getMaxSpans());
                if (deletedCount > 0) {
                    int droppedCount = deletedCount;
                    metaDataCacheHandler.addToComposeSpansDroppedCount(sessionId, droppedCount);
                    logger.logInfo("Composable spans dropped count: " + droppedCount);
                }
            }
        } else {
            // A null session id means there is no session to attach the span to, so the span is
            // discarded with only a warning.
            logger.logWarning("No sessions found, skipping saving compose spans");
        }
    }
}
