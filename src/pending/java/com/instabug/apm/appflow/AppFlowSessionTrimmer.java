package com.instabug.apm.appflow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.appflow.configuration.AppFlowConfigurations;
import com.instabug.apm.appflow.handler.AppFlowHandler;
import com.instabug.apm.appflow.model.AppFlowRecord;
import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.cache.model.SessionCounters;
import com.instabug.apm.networking.mapping.sessions.SessionCacheUpdater;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Trims AppFlow activity lists on a session snapshot to the configured maximum window.
 * Mutates the passed {@link SessionCacheModel} in place and updates its counters
 * with the original count and the number of dropped entries.
 * Does NOT trim execution traces.
 */
public final class AppFlowSessionTrimmer implements SessionCacheUpdater {

    private final AppFlowHandler handler;
    private final AppFlowConfigurations configurationProvider;

    public AppFlowSessionTrimmer(@NonNull AppFlowHandler handler,
                                 @NonNull AppFlowConfigurations configurationProvider) {
        this.handler = handler;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public void trimSessionAppFlows(@NonNull String sessionId, @NonNull SessionCacheModel sessionCacheModel) {
        List<AppFlowRecord> appFlows = handler.getAppFlowsBySession(sessionId);
        // The limit is read from configuration on every call, so a changed limit applies to the
        // next trim.
        int originalMaxAppFlows = configurationProvider.getAppFlowsLimit();
        List<AppFlowRecord> trimmedAppFlows = trimToLimit(appFlows, originalMaxAppFlows);

        // Both the original and trimmed sizes are needed here, so this runs before the model's
        // list is replaced.
        updateCounts(sessionCacheModel.getCounters(), trimmedAppFlows.size(), appFlows.size());

        sessionCacheModel.setAppFlows(trimmedAppFlows);
    }

    /**
     * Keeps the most recent entries when the list exceeds the limit.
     */
    @NonNull
    private List<AppFlowRecord> trimToLimit(@NonNull List<AppFlowRecord> appFlows,
                                            int originalMaxAppFlows) {
        List<AppFlowRecord> trimmed = appFlows;
        // Sorting happens only over the limit, so a list within the limit keeps its original order
        // and instance. For example, 12 entries with a limit of 10 keep the 10 latest by start
        // time.
        if (appFlows.size() > originalMaxAppFlows) {
            List<AppFlowRecord> sorted = CollectionsKt.sortedWith(appFlows, new AppFlowEntryComparator());
            // Kotlin's take requires a non-negative count, so the configured limit must not be
            // negative.
            List<AppFlowRecord> taken = CollectionsKt.take(sorted, originalMaxAppFlows);
            if (taken != null) {
                trimmed = taken;
            }
        }
        return trimmed;
    }

    /**
     * Records the original size and the number of entries dropped. No-op if the counters
     * are {@code null} or nothing was dropped.
     */
    private void updateCounts(@Nullable SessionCounters counters,
                              int trimmedSize,
                              int originalSize) {
        // When nothing is dropped, the counters keep whatever values they already had rather than
        // being reset.
        if (counters != null && trimmedSize < originalSize) {
            counters.setAppFlowsTotalCount(originalSize);
            counters.setAppFlowsRequestLimitDroppedCount(originalSize - trimmedSize);
        }
    }
}
