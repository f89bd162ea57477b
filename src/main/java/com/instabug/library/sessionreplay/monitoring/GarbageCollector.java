/*
 * Deletes session-replay monitoring directories whose session is no longer held by the session
 * cache. invoke reads the cached entries and collects the value c() returns for each into a list.
 * It then hands the data store a selector that closes over that list. The data store later applies
 * the selector to its old-spans directory and deletes whatever directories the selector returns.
 * The id list is fixed when invoke runs, so entries cached after that call do not protect their
 * directories.
 */
package com.instabug.library.sessionreplay.monitoring;

import com.instabug.library.internal.filestore.MultiSpanSelector;
import com.instabug.library.logscollection.CleanupTask;
import com.instabug.library.model.v3Session.c;
import com.instabug.library.sessionV3.cache.SessionCacheManager;
import com.instabug.library.util.extenstions.LogExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


public final class GarbageCollector implements CleanupTask {
    private final SessionDataStore dataStore;
    private final SessionCacheManager sessionCacheManager;

    public GarbageCollector(SessionCacheManager sessionCacheManager, SessionDataStore dataStore) {
        Intrinsics.checkNotNullParameter(sessionCacheManager, "sessionCacheManager");
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.sessionCacheManager = sessionCacheManager;
        this.dataStore = dataStore;
    }

    // Session directories whose session is no longer in the cache.
    private static List selectIrrelevantDirectories(List cachedSessionsIds, OldSpansDirectory directory) {
        Intrinsics.checkNotNullParameter(cachedSessionsIds, "$cachedSessionsIds");
        Intrinsics.checkNotNullParameter(directory, "directory");
        Iterable sessionDirectories = directory.getOldSpansDirectories();
        Collection filtered = new ArrayList();
        for (Object element : sessionDirectories) {
            SessionDirectory sessionDirectory = (SessionDirectory) element;
            // Membership uses the list's equals-based contains. With cached ids [A, B] and
            // directories A and C, only C is selected, and an empty cache selects every directory.
            if (!cachedSessionsIds.contains(sessionDirectory.getSessionId())) {
                filtered.add(element);
            }
        }
        List irrelevantSessionDirs = (List) filtered;
        StringBuilder message = new StringBuilder().append("[Monitoring] Deduced irrelevant directories ");
        Collection irrelevantDirs = irrelevantSessionDirs;
        // The ids are gathered here only for the verbose log line; the method returns the
        // directory list itself.
        Collection irrelevantIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(irrelevantDirs, 10));
        Iterator iterator = irrelevantDirs.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            irrelevantIds.add(((SessionDirectory) item).getSessionId());
        }
        LogExtensionsKt.logVerbose(message.append(irrelevantIds).toString(), "IBG-SR");
        return irrelevantSessionDirs;
    }

    @Override
    public void invoke() {
        LogExtensionsKt.logDebug("[Monitoring] Garbage collector running...", "IBG-SR");
        Iterable cachedSessions = this.sessionCacheManager.querySessions(null, null);
        Iterable sessions = cachedSessions;
        Collection collectedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        Iterator iterator = sessions.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            collectedIds.add(((c) item).c());
        }
        List remainingSessionsIds = (List) collectedIds;
        LogExtensionsKt.logVerbose("[Monitoring] Found sessions " + remainingSessionsIds + " in cache", "IBG-SR");
        // With MonitoringDataStore the deletion is queued on its executor, so invoke returns
        // before any directory is removed and the selector runs later on that thread.
        MultiSpanSelector selector = ops -> selectIrrelevantDirectories(remainingSessionsIds, (OldSpansDirectory) ops);
        this.dataStore.deleteMultiSpans(selector);
    }
}
