/*
 * Turns a list of flow records into a JSON array of compact objects, one object per flow. Each
 * object carries the background flag, name, start timestamp, a constant true "if" flag and the
 * first core session id. It then carries either a duration or an end reason, and an attributes
 * object when there are any. A null or empty list gives null rather than an empty array, and a
 * JSONException is rethrown unchecked through sneakyThrow.
 */
package com.instabug.apm.appflow.map;

import com.instabug.apm.appflow.model.AppFlowRecord;
import com.instabug.library.map.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppFlowJsonMapper implements Mapper {
    public static final Companion Companion = new Companion(null);

    /**
     * Maps end reason codes 1 and 2 to names, and any other code gives null, so no "er" key is
     * written.
     */
    private final String toEndReasonName(AppFlowRecord appFlow) {
        int endReason = appFlow.getEndReason();
        if (endReason == 1) {
            return "abandonment";
        }
        if (endReason == 2) {
            return "force_abandonment";
        }
        return null;
    }

    private final JSONObject toJson(AppFlowRecord appFlow) {
        try {
            JSONObject json = new JSONObject();
            json.put("bg", appFlow.isBackground());
            json.put("n", appFlow.getName());
            json.put("st", appFlow.getStartTimeStampMu());
            json.put("if", true);
            json.put("fsid", appFlow.getFirstCoreSessionId());
            Long durationMu = appFlow.getDurationMu();
            // JSONObject.put returns the same object and never null, so the end reason branch runs
            // only when getDurationMu is null. For example, start 100 and end 350 give "dmus" 250
            // and no "er", while a missing end time gives no "dmus" and possibly an "er".
            if (durationMu == null || json.put("dmus", durationMu.longValue()) == null) {
                String endReason = toEndReasonName(appFlow);
                if (endReason != null) {
                    json.put("er", endReason);
                }
            }
            Map attributes = appFlow.getAttributes();
            // An empty attribute map becomes null here, so no empty "att" object is emitted.
            if (!(!attributes.isEmpty())) {
                attributes = null;
            }
            if (attributes != null) {
                json.put("att", new JSONObject(attributes));
            }
            return json;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public JSONArray toJsonArray(List appFlows) {
        // A null list and an empty list are treated alike.
        if (appFlows == null || !(!appFlows.isEmpty())) {
            appFlows = null;
        }
        if (appFlows == null) {
            return null;
        }
        // Presizes the list to the input size, and the default of 10 applies only to iterables
        // that are not Collections, which a List never is.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(appFlows, 10));
        Iterator it = appFlows.iterator();
        while (it.hasNext()) {
            AppFlowRecord appFlow = (AppFlowRecord) it.next();
            destination.add(toJson(appFlow));
        }
        return new JSONArray(destination);
    }

    @Override
    public Object map(Object obj) {
        return toJsonArray((List) obj);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
