/*
 * Answers, for a list of session ids, whether each session's data is ready. Every id gets a fresh
 * status object in a shared map, each registered SessionDataReadiness handler may change those
 * statuses, and only then are the boolean flags copied out, keyed by id in input order.
 */
package com.instabug.apm.v3_session_data_readiness;

import com.instabug.library.sessionV3.providers.FeatureSessionLazyDataProvider;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Feature-level session data readiness provider.
 *
 * Creates a readiness status for each requested session id and lets the
 * registered handlers update it before the results are collected.
 */
public final class DataReadinessProvider implements FeatureSessionLazyDataProvider {

    /**
     * Handlers are held weakly, so one that is no longer referenced elsewhere drops out without
     * removeListener. Wrapping the set as synchronized guards single add and remove calls.
     */
    private final Set<SessionDataReadiness> listeners =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<SessionDataReadiness, Boolean>()));

    @Override
    public Map isDataReady(List sessionIds) {
        Map<Object, DataReadinessStatus> statusMap = new LinkedHashMap<>();
        for (Object sessionId : sessionIds) {
            // A repeated id keeps a single entry, so the result may be shorter than the input
            // list.
            statusMap.put(sessionId, new DataReadinessStatus());
        }

        // This must run before the results are copied, because handlers mark readiness on the
        // status objects in this map.
        notifyListeners(statusMap);

        Map<Object, Object> result = new LinkedHashMap<>();
        for (Map.Entry<Object, DataReadinessStatus> entry : statusMap.entrySet()) {
            result.put(entry.getKey(), entry.getValue().isReady());
        }
        return result;
    }

    public final void addListener(SessionDataReadiness handler) {
        listeners.add(handler);
    }

    public final void removeListener(SessionDataReadiness handler) {
        listeners.remove(handler);
    }

    private void notifyListeners(Map readyStatusMap) {
        // A synchronized set's iterator is not guarded by itself, so the set's lock is held for
        // the whole loop. Concurrent add or remove calls wait until notification ends.
        synchronized (listeners) {
            Iterator<SessionDataReadiness> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onDataReadinessRequested(readyStatusMap);
            }
        }
    }
}
