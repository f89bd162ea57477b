/*
 * Bridges stored replay analytics to the session layer. collectSessionsData reads the analytics
 * for the given session ids from the data store, blocking until the read completes, and returns
 * them keyed by session id. dropSessionData deletes those sessions' stored spans. Both methods
 * select sessions with a SessionIdsSelector built from the id list they receive.
 */
package com.instabug.library.sessionreplay.monitoring;

import com.instabug.library.internal.filestore.SessionIdsSelector;
import com.instabug.library.map.Mapper;
import com.instabug.library.model.v3Session.IBGSessionData;
import com.instabug.library.sessionV3.providers.FeatureSessionDataController;
import com.instabug.library.sessionreplay.model.SRData;
import com.instabug.library.util.extenstions.LogExtensionsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import kotlin.Pair;


import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import org.json.JSONObject;

public final class SRSessionDataController implements FeatureSessionDataController {
    private final Mapper dataMapper;
    private final SessionDataStore dataStore;

    public SRSessionDataController(SessionDataStore sessionDataStore, Mapper mapper) {
        Intrinsics.checkNotNullParameter(sessionDataStore, "dataStore");
        Intrinsics.checkNotNullParameter(mapper, "dataMapper");
        this.dataStore = sessionDataStore;
        this.dataMapper = mapper;
    }

    public Map collectSessionsData(List sessionsIds) {
        Intrinsics.checkNotNullParameter(sessionsIds, "sessionsIds");
        LogExtensionsKt.log("[Monitoring] Collecting session data for sessions " + sessionsIds, "IBG-SR");
        Object retrieved;
        // The interface (Kotlin) declares no checked exceptions: the wait's failures go on unchecked.
        try {
            // get() blocks the calling thread until the store finishes; the aggregator parses what
            // the store reads into SRAnalytics or null.
            retrieved = this.dataStore.readMultiSpans(new SRAnalyticsAggregator(), new SessionIdsSelector(sessionsIds)).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
        Intrinsics.checkNotNullExpressionValue(retrieved, "dataStore.retrieve(\n    …sionsIds)\n        ).get()");
        // Analytics that could not be parsed come back as null and are dropped here, so those
        // sessions are missing from the result.
        Iterable analyticsList = CollectionsKt.filterNotNull((Iterable) retrieved);
        // Sizes the map for the number of entries, never below 16: 3 entries give mapCapacity 5,
        // which is raised to 16, and 30 entries give 41.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(analyticsList, 10)), 16);
        LinkedHashMap sessionsData = new LinkedHashMap(capacity);
        for (Object element : analyticsList) {
            // Each entry is keyed by session id and wrapped as IBGSessionData under "sra" with the
            // mapper's JSON; if two entries share a session id, the later one replaces the earlier
            // one.
            Pair pair = TuplesKt.to(((SRAnalytics) element).getSessionId(), new IBGSessionData("sra", (JSONObject) this.dataMapper.map(element)));
            sessionsData.put(pair.getFirst(), pair.getSecond());
        }
        return sessionsData;
    }

    // The interface's Kotlin default (its DefaultImpls), which a Java class states itself.
    @Override
    public SRData collectSessionReplayData(String sessionId) {
        return FeatureSessionDataController.DefaultImpls.collectSessionReplayData(this, sessionId);
    }

    public void dropSessionData(List sessionsIds) {
        Intrinsics.checkNotNullParameter(sessionsIds, "sessionsIds");
        LogExtensionsKt.log("[Monitoring] Dropping session data for sessions " + sessionsIds, "IBG-SR");
        this.dataStore.deleteMultiSpans(new SessionIdsSelector(sessionsIds));
    }
}
