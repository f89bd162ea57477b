/*
 * Builds per-session crash diagnostics payloads from session incidents. toSessionJsonMap groups
 * incidents by session id, then for each group buildSessionData groups by incident type, swaps
 * each type for a short key, keeps only non-null incident ids and wraps the non-empty lists in a
 * JSON object under the "cd" label. mergeLinkedSessions adds an empty "cd" payload for each
 * session in the full list that had no incidents. Grouping uses LinkedHashMap throughout, so
 * output order follows first appearance in the input.
 */
package com.instabug.commons.session;

import com.instabug.commons.models.Incident;
import com.instabug.library.model.v3Session.IBGSessionData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SessionPayloadBuilder {
    /**
     * Maps each type key to its incident ids, dropping incidents whose id is null; a type whose
     * ids are all null maps to an empty list, which toJsonObject later leaves out.
     */
    private static final Map collectIncidentIds(Map map) {
        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Collection incidentIds = new ArrayList();
            for (SessionIncident sessionIncident : (Iterable<SessionIncident>) entry.getValue()) {
                String incidentId = sessionIncident.getIncidentId();
                if (incidentId != null) {
                    incidentIds.add(incidentId);
                }
            }
            linkedHashMap.put(entry.getKey(), incidentIds);
        }
        return linkedHashMap;
    }

    public static final IBGSessionData buildSessionData(List incidents) throws JSONException {
        Intrinsics.checkNotNullParameter(incidents, "incidents");
        // Example: incidents (s1, FatalCrash, "a") and (s1, ANR, null) give {"f":["a"]}, since the
        // ANR list ends up empty and is skipped.
        return toSessionData(collectIncidentIds(groupByIncidentType(incidents)));
    }

    public static final Map groupBySessionId(List incidents) {
        Intrinsics.checkNotNullParameter(incidents, "incidents");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : incidents) {
            String sessionId = ((SessionIncident) obj).getSessionId();
            Object arrayList = linkedHashMap.get(sessionId);
            if (arrayList == null) {
                arrayList = new ArrayList();
                linkedHashMap.put(sessionId, arrayList);
            }
            ((List) arrayList).add(obj);
        }
        return linkedHashMap;
    }

    // Only non-empty lists end up in the JSON object.
    private static final JSONObject toJsonObject(Map map) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            List list = (List) entry.getValue();
            if (list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                jsonObject.put((String) entry.getKey(), new JSONArray(list));
            }
        }
        return jsonObject;
    }

    private static final IBGSessionData toSessionData(Map map) throws JSONException {
        return new IBGSessionData("cd", toJsonObject(map));
    }

    /**
     * Throws for any incident type not listed, which aborts building the whole payload.
     */
    private static final String typeToKey(Incident.Type type) {
        switch (type) {
            case FatalCrash:
                return "f";
            case NonFatalCrash:
                return "nf";
            case NDKCrash:
                return "ndkc";
            case ANR:
                return "anr";
            case BG_ANR:
                return "bg_anr";
            case Termination:
                return "ats";
            case FatalHang:
                return "fh";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final Map mergeLinkedSessions(Map linkedSessions, List fullSessions) {
        Intrinsics.checkNotNullParameter(linkedSessions, "linkedSessions");
        Intrinsics.checkNotNullParameter(fullSessions, "fullSessions");
        // Full session ids that already appear as keys in linkedSessions are removed; any
        // remaining duplicates collapse into one map entry.
        Iterable sessions = CollectionsKt.minus(fullSessions, linkedSessions.keySet());
        // Capacity is sized from the remaining session count with a floor of 16.
        Map emptySessions = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sessions, 10)), 16));
        for (Object session : sessions) {
            emptySessions.put(session, new IBGSessionData("cd", new JSONObject()));
        }
        // Linked entries are added last, so for the same key they win; e.g. linked {s1: data} and
        // full [s1, s2] give s2 with an empty object and s1 with its data.
        return MapsKt.plus(emptySessions, linkedSessions);
    }

    public static final Map toSessionJsonMap(List incidents) throws JSONException {
        Intrinsics.checkNotNullParameter(incidents, "incidents");
        // Each session's incidents are built separately, so one session's data never mixes with
        // another's.
        Map map = groupBySessionId(incidents);
        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(entry.getKey(), buildSessionData((List) entry.getValue()));
        }
        return linkedHashMap;
    }

    private static final Map groupByIncidentType(List list) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : list) {
            Incident.Type incidentType = ((SessionIncident) obj).getIncidentType();
            Object arrayList = linkedHashMap.get(incidentType);
            if (arrayList == null) {
                arrayList = new ArrayList();
                linkedHashMap.put(incidentType, arrayList);
            }
            ((List) arrayList).add(obj);
        }
        // Each enum type maps to a distinct key, so rekeying cannot merge two groups.
        Map keyedByType = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            keyedByType.put(typeToKey((Incident.Type) entry.getKey()), entry.getValue());
        }
        return keyedByType;
    }
}
